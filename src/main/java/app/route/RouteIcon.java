/*
 * Pairs an icon id with a code; toString renders the id through NavIcon.
 */
package app.route;

import app.navigation.NavIcon;

@SuppressWarnings({"unused", "WeakerAccess"})
public class RouteIcon {

    public int iconId;
    public String code;

    @Override public String toString() {
        NavIcon navIcon = new NavIcon(iconId);
        return "icon=" + navIcon + ";code=" + code;
    }

}
