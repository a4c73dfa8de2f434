// Stand-in for androidx.biometric's BiometricViewModel, held by one delegate holder.
package androidx.biometric;

public class BiometricViewModel {
}
