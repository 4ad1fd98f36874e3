package richtext

/**
 * Options a caller hands to [RichTextRenderer] with the text; the views pass them through.
 */
class RichTextOptions
