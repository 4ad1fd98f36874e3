package app.list

import com.zalrilix.presidio.freight.R

/**
 * A title line of a list, in the heading text style.
 */
open class TitleCard2(title: CharSequence?) : StyledTextItem(title, R.style.Platform_TextStyle_HeadingXSmall)
