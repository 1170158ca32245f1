/*
 * Handles a back action for a screen with a search field that can be shown or hidden: if the field
 * is showing, it hides it and clears the query, otherwise it pops one entry off the navigation
 * back stack. Every mode value, including unknown ones, runs the same steps.
 */
package com.gardavel.music.ui.screens

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import androidx.navigation.NavController

class NavigateBackOrDismiss(
    val navController: NavController,
    val visibleState: MutableState<Boolean>,
    val queryState: MutableState<TextFieldValue>,
    val mode: Int,
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            // Hiding the field and clearing the query happen together so that a reopened field
            // starts empty, and the back stack is left alone in that case.
            0 -> if (visibleState.value) {
                visibleState.value = false
                queryState.value = TextFieldValue("")
            } else {
                navController.popBackStack()
            }

            1 -> if (visibleState.value) {
                visibleState.value = false
                queryState.value = TextFieldValue("")
            } else {
                navController.popBackStack()
            }

            else -> if (visibleState.value) {
                visibleState.value = false
                queryState.value = TextFieldValue("")
            } else {
                navController.popBackStack()
            }
        }
    }
}
