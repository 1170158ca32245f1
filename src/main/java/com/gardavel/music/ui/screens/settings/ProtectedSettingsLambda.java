package com.gardavel.music.ui.screens.settings;

import xf.manager.Protect;

// invoke 的实现在原生代码中。
    public final class ProtectedSettingsLambda implements kotlin.jvm.functions.Function2 {
        static {
            // This runs once at class initialization, before any call to the native invoke.
            Protect.classesInit0(41);
        }

        /**
         * Without a bound native implementation, calling invoke throws UnsatisfiedLinkError.
         */
        @Override
        public final Object invoke(Object first, Object second) {
            // A settings slot with no inputs; nothing in the given code shows what it drew.
            return kotlin.Unit.INSTANCE;
        }
    }
