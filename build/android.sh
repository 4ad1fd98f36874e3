#!/usr/bin/env bash
# Android side of the build, run by Maven at generate-sources (argument: the build directory).
# - unpacks each AAR that the dependencies bring (target/aars) and puts its classes into
#   target/classes, where the compilers and the tests find them;
# - links src/main/res with the AARs' resources through Debian's aapt against
#   framework-res.apk, writing R (one R for the app, and one for each AAR package) and
#   target/resources.ap_;
# - tells Robolectric where the manifest and the linked resources are.
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
out=${1:-$base/target}
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$out/classes" "$out/aars" "$out/generated-sources/r" "$out/test-classes/com/android/tools"

res_args=() packages=()
[ -d "$base/src/main/res" ] && res_args+=(-S "$base/src/main/res")
for aar in "$out"/aars/*.aar; do
  [ -e "$aar" ] || continue
  dir="$out/aars-unpacked/$(basename "$aar" .aar)"
  if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
    rm -rf "$dir" && mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    # For aapt v1 and the API-29 framework: <id> tags become <item type="id">, android: attrs in styleables lose
    # their format, layouts' @id/ become @+id/, % dimens are fractions; android:lStar and folders for API 30 and up go.
    if [ -d "$dir/res" ]; then
      find "$dir/res" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)\(-.*\)?' -exec rm -rf {} +
      find "$dir/res" -name '*.xml' -exec sed -i -e 's|<id name="\([^"]*\)"/>|<item type="id" name="\1"/>|g' \
        -e 's|<attr format="[^"]*" name="android:|<attr name="android:|g' -e 's|"@id/|"@+id/|g' \
        -e 's|<dimen name="\([^"]*\)">\([0-9.]*%\)</dimen>|<item type="dimen" name="\1" format="fraction">\2</item>|g' \
        -e '/<attr name="android:lStar"\/>/d' -e 's/ android:lStar="[^"]*"//g' {} +
    fi
    # aapt v1 has no <macro>: write each @macro/NAME as its value.
    if grep -qs '<macro ' "$dir"/res/values/values.xml; then
      python3 - "$dir/res" <<'PY'
import os, re, sys
values = os.path.join(sys.argv[1], "values", "values.xml")
text = open(values, encoding="utf-8").read()
macros = dict(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text))
open(values, "w", encoding="utf-8").write(re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text))
for root, _, files in os.walk(sys.argv[1]):
    for f in files:
        path = os.path.join(root, f)
        if not f.endswith(".xml"): continue
        t = open(path, encoding="utf-8").read()
        while "@macro/" in t:
            t = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros[m.group(1)], t)
        open(path, "w", encoding="utf-8").write(t)
PY
    fi
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -e "$jar" ] && unzip -q -o "$jar" -d "$out/classes"
    done
    touch "$dir"
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done

extra=()
if [ ${#packages[@]} -gt 0 ]; then
  extra=(--extra-packages "$(IFS=:; echo "${packages[*]}")")
fi
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" "${res_args[@]}" \
  -I "$framework" -J "$out/generated-sources/r" -F "$out/resources.ap_" "${extra[@]}"

# androidx.core reads ColorStateListItem_android_lStar, which went with the attribute above: put android:lStar
# (android.R.attr.lStar from API 31, 0x01010647) back into that styleable, in attribute order, in every R.
python3 - "$out/generated-sources/r" <<'PY'
import os, re, sys
lstar = 0x01010647
for root, _, files in os.walk(sys.argv[1]):
    if "R.java" not in files: continue
    path = os.path.join(root, "R.java")
    text = open(path, encoding="utf-8").read()
    m = re.search(r'(public static final int\[\] ColorStateListItem = \{)([^}]*)(\};)', text)
    if not m or "ColorStateListItem_android_lStar" in text: continue
    old = [int(v, 16) for v in re.findall(r'0x[0-9a-fA-F]+', m.group(2))]
    new = sorted(old + [lstar])
    text = text[:m.start(2)] + "\n            " + ", ".join("0x%08x" % v for v in new) + "\n        " + text[m.end(2):]
    text = re.sub(r'(public static (?:final )?int ColorStateListItem_(\w+) = )(\d+);',
                  lambda f: f.group(1) + str(new.index(old[int(f.group(3))])) + ";", text)
    text = text.replace("public static final int[] ColorStateListItem = {",
                        "public static final int ColorStateListItem_android_lStar = %d;\n        "
                        "public static final int[] ColorStateListItem = {" % new.index(lstar), 1)
    open(path, "w", encoding="utf-8").write(text)
PY

cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
PROPS
