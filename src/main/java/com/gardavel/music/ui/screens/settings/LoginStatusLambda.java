/*
 * Produces one line of account text from a login flag fixed at construction and a user state read
 * on each call. Index 0 resolves R.string.login when logged out. Any other index resolves
 * R.string.not_logged_in and also passes a 1.0f or 0.5f factor through i.a. When logged in, both
 * branches show the String held in userState.delegate.
 */
package com.gardavel.music.ui.screens.settings;

import androidx.compose.material3.L4;
import androidx.compose.runtime.o;
import androidx.compose.runtime.p;

import com.gushi.music.R;
import com.gardavel.music.utils.DataStoreState;

// 根据登录状态显示用户名或登录提示。
    public final class LoginStatusLambda implements kotlin.jvm.functions.Function2 {
        public final boolean loggedIn;

        /**
         * Read only when loggedIn is true, and its delegate value is then cast to String, so a
         * non-String value throws ClassCastException; a logged-out instance never touches it, even
         * if it is null.
         */
        public final DataStoreState userState;

        /**
         * 0 selects the first branch; every other value, negative ones included, runs the default
         * branch.
         */
        public final int index;

        public LoginStatusLambda(boolean loggedIn, DataStoreState userState, int index) {
            this.index = index;
            this.loggedIn = loggedIn;
            this.userState = userState;
        }

        @Override
        public final Object invoke(Object composerObj, Object changedObj) {
            switch (this.index) {
                case 0: {
                    o composer = (o) composerObj;
                    if ((((Number) changedObj).intValue() & 11) == 2 && ((p) composer).C()) {
                        ((p) composer).Q();
                    } else {
                        p composerImpl = (p) composer;
                        composerImpl.W(922272654);
                        // Example: loggedIn false gives the resolved R.string.login; loggedIn true
                        // gives the delegate's current String. That String is fetched again on
                        // every non-skipped invoke, so a changed user name appears without a new
                        // instance.
                        String text = !this.loggedIn ? com.github.houbb.heaven.util.io.a.U(R.string.login, composerImpl) : (String) this.userState.delegate.getValue();
                        composerImpl.endReplaceGroup();
                        L4.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 131070);
                    }
                    return kotlin.z.a;
                }
                default: {
                    o composer = (o) composerObj;
                    if ((((Number) changedObj).intValue() & 11) == 2 && ((p) composer).C()) {
                        ((p) composer).Q();
                    } else {
                        p composerImpl = (p) composer;
                        composerImpl.W(1466812553);
                        // Copied once because it drives both the text choice and the 1.0f/0.5f
                        // factor; both come from the flag fixed at construction, not from
                        // userState.
                        boolean loggedIn = this.loggedIn;
                        String text = !loggedIn ? com.github.houbb.heaven.util.io.a.U(R.string.not_logged_in, composerImpl) : (String) this.userState.delegate.getValue();
                        composerImpl.endReplaceGroup();
                        // 未登录时半透明显示
                        L4.b(text, androidx.compose.ui.draw.i.a(androidx.compose.ui.p.Companion, loggedIn ? 1.0f : 0.5f), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 131068);
                    }
                    return kotlin.z.a;
                }
            }
        }

    }
