package com.zalrilix.ui.core.snackbar

/** How a snackbar behaves and which icon it gets (see SnackbarPresenter). */
enum class SnackbarType {
    LOADING,
    IMAGE,
    SUCCESS,
    WARNING,
    FAILURE,
    CUSTOM,
}
