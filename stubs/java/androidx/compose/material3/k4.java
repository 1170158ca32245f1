package androidx.compose.material3;

/** Stand-in for androidx.compose.material3.TextFieldColors (minified name); renamed back by stubs/mapping.txt. */
public final class k4 {
}
