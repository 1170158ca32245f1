package androidx.compose.ui;

/** Stand-in for androidx.compose.ui.Modifier.Companion (minified name m); renamed back by stubs/mapping.txt. */
public abstract class m implements p {
}
