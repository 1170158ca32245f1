/*
 * Composable body that reads the announcement state on each run and passes its content text to
 * L4.b, leaving every other argument at the values shown.
 */
package com.gardavel.music.ui.screens;

import androidx.compose.material3.L4;

import com.gardavel.music.network.AnnouncementService;

public final class AnnouncementContent2 implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.runtime.az announcement;

    public AnnouncementContent2(androidx.compose.runtime.az announcement) {
        this.announcement = announcement;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changed) {
        androidx.compose.runtime.o composer = (androidx.compose.runtime.o) composerObject;
        // With changed = 2, 2 & 11 is 2, so the body is skipped when C() returns true, after Q()
        // is called. A value such as 3 gives 3 & 11 = 3, and this check never skips it.
        if ((((Number) changed).intValue() & 11) == 2) {
            androidx.compose.runtime.p composerImpl = (androidx.compose.runtime.p) composer;
            if (composerImpl.C()) {
                composerImpl.Q();
                return kotlin.Unit.INSTANCE;
            }
        }
        AnnouncementService.AnnouncementResponse announcementResponse = (AnnouncementService.AnnouncementResponse) this.announcement.getValue();
        // A null response and a null content both fall back to an empty string, so L4.b is never
        // given null.
        String content = announcementResponse != null ? announcementResponse.getContent() : null;
        if (content == null) {
            content = "";
        }
        L4.b(content, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        return kotlin.Unit.INSTANCE;
    }
}
