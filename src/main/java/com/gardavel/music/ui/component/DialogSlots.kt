package com.gardavel.music.ui.component

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.gardavel.music.ui.utils.compiled
import com.gushi.music.R

private val storageIcon: @Composable () -> Unit = {
    Icon(painterResource(R.drawable.storage), contentDescription = null)
}

private val storageTitle: @Composable () -> Unit = {
    Text(stringResource(R.string.storage))
}

/**
 * Compiled slot lambdas of the dialogs: [a] and [b] the cancel and OK button labels, [iconContent]
 * and [titleContent] the icon and title of the storage permission dialog.
 */
object DialogSlots {
    @JvmField
    val a: Function3<Any?, Any?, Any?, Any?> = systemCancelButton.compiled()

    @JvmField
    val b: Function3<Any?, Any?, Any?, Any?> = systemOkButton.compiled()

    @JvmField
    val iconContent: Function2<Any?, Any?, Any?> = storageIcon.compiled()

    @JvmField
    val titleContent: Function2<Any?, Any?, Any?> = storageTitle.compiled()
}
