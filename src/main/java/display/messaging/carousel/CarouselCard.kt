package display.messaging.carousel

/**
 * A carousel card whose title and subtitle share a fixed number of lines (its [cardSize]), as the
 * billboard redesign lays them out.
 */
interface CarouselCard {

    val cardSize: CardSpec

    /** The card's width to height ratio ("w:h"); null when the card sets none of its own. */
    fun getAspectRatio(isCarouselForBillboard: Boolean): String? = null
}

/** How many lines a card's subtitle may take, and how many its title and subtitle take together. */
data class CardSpec(private val subtitleMaxLines: Int, private val totalMaxLines: Int) {

    fun subtitleMaxLines(): Int = subtitleMaxLines

    fun totalMaxLines(): Int = totalMaxLines
}
