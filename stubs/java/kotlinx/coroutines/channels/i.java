package kotlinx.coroutines.channels;

/** Stand-in for a channel type R8 renamed, as a type only (a constructor of androidx.activity.result.contract.a that nothing calls takes it). */
public interface i {
}
