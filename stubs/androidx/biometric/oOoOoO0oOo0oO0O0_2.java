// Stand-in for an internal class of androidx.biometric, held by one delegate holder.
package androidx.biometric;

public class oOoOoO0oOo0oO0O0_2 {
}
