package app.modal

/** Where a modal's image stands: above the text, or beside it at the end (see modal.ModalContent). */
enum class ImagePosition {
    Top,
    Trailing,
}
