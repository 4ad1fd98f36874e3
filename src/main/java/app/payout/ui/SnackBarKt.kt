package app.payout.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

import app.components.AppIcon
import app.theme.BaseTheme

import com.uber.payout_speed_options.SnackbarViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun BoxScope.SnackBarUI(
    snackbarViewModel: SnackbarViewModel?,
    scope: CoroutineScope
) {
    // The host state is remembered across compositions, so every run works on
    // the same one.
    val snackbarHostState = remember { SnackbarHostState() }
    if (snackbarViewModel != null) {
        // leadingIcon is used as an icon resource ID with an empty content description.
        val leadingIcon = snackbarViewModel.leadingIcon
        // The host is placed at the bottom of the enclosing box.
        SnackbarHost(snackbarHostState, Modifier.align(Alignment.BottomCenter)) { data ->
            Snackbar {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    if (leadingIcon != null) {
                        AppIcon(leadingIcon, BaseTheme.colors.iconPrimary, contentDescription = "")
                        Spacer(Modifier.width(8.dp))
                    }
                    Text(data.message)
                }
            }
        }
        val context = LocalContext.current
        // The message is a string resource, resolved inside the coroutine. A show is launched
        // whenever the view model changes.
        LaunchedEffect(snackbarViewModel) {
            val string = context.getString(snackbarViewModel.message)
            snackbarHostState.showSnackbar(string)
        }
    } else {
        // Without a view model, any snackbar currently shown by this host state is dismissed.
        val snackbarData: SnackbarData? = snackbarHostState.currentSnackbarData
        if (snackbarData != null) {
            snackbarData.dismiss()
        }
    }
}
