/*
 * Routes results back to fragments and starts a biometric authentication prompt. As a
 * ResultCallback, onResult uses kind to decide how to read the result: kind 1 reads it as a map
 * from permission to granted flag, and kind 2 or any other value reads it as an ActivityResult.
 * Each branch removes the oldest PendingRequest from the shared fragment manager and passes the
 * result to the fragment whose who string matches. authenticate finds or adds the
 * BiometricFragment through the same manager, fills its view model, checks device-credential
 * availability when credentials are allowed, and then either schedules a delayed retry or
 * authenticates at once.
 */
package unnamed;

import android.app.KeyguardManager;
import android.content.Context;
import android.hardware.biometrics.BiometricManager;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.util.Log;

import dev.ixvedex.app.R;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;

public final class BiometricPromptDelegate implements ResultCallback {
   /**
    * Selects the branch in onResult. The no-argument constructor leaves kind at 0, which takes the
    * default intent-sender branch. It also leaves fragmentManager null, so authenticate logs and
    * returns until a manager is assigned.
    */
   public final int kind;
   public ClientFragmentManager fragmentManager;

   public BiometricPromptDelegate(ClientFragmentManager fragmentManager, int kind) {
      this.kind = kind;
      this.fragmentManager = fragmentManager;
   }

   public BiometricPromptDelegate() {
      this.kind = 0;
   }

   @Override
   public void onResult(Object result) {
      switch (this.kind) {
         case 1: {
            Map resultMap = (Map) result;
            ClientFragmentManager manager = this.fragmentManager;
            // Permissions and grant flags come from the key and value views of the same map, so
            // index i of one array is meant to pair with index i of the other.
            String[] permissions = (String[]) resultMap.keySet().toArray(new String[0]);
            ArrayList grants = new ArrayList(resultMap.values());
            int[] grantResults = new int[grants.size()];
            for (int i = 0; i < grants.size(); i++) {
               // A granted flag becomes 0 and a denied one becomes -1, the int codes passed to
               // onRequestPermissionsResult. For example, one granted permission followed by one
               // denied gives [0, -1].
               grantResults[i] = ((Boolean) grants.get(i)).booleanValue() ? 0 : -1;
            }
            // Permission, activity and intent-sender results all take the oldest pending request.
            // The end polled decides which request a result is matched to.
            PendingRequest request = (PendingRequest) manager.pendingRequests.pollFirst();
            // An empty queue means no request is waiting. The result is then dropped with a
            // warning rather than failing.
            if (request == null) {
               Log.w("FragmentManager", "No permissions were requested for " + this);
            } else {
               String who = request.who;
               // The request keeps only the fragment's who string, so the fragment is looked up
               // now. If it is no longer in the store, the result is only logged.
               ClientFragment fragment = manager.fragmentStore.findFragment(who);
               if (fragment == null) {
                  Log.w("FragmentManager", "Permission request result delivered for unknown Fragment " + who);
               } else {
                  fragment.onRequestPermissionsResult(request.requestCode, permissions, grantResults);
               }
            }
            return;
         }
         case 2: {
            ActivityResult activityResult = (ActivityResult) result;
            ClientFragmentManager manager = this.fragmentManager;
            PendingRequest request = (PendingRequest) manager.pendingRequests.pollFirst();
            if (request == null) {
               Log.w("FragmentManager", "No Activities were started for result for " + this);
            } else {
               String who = request.who;
               // The request code comes from the pending request, not from the result, and tells
               // the fragment which of its calls this answers.
               int requestCode = request.requestCode;
               ClientFragment fragment = manager.fragmentStore.findFragment(who);
               if (fragment == null) {
                  Log.w("FragmentManager", "Activity result delivered for unknown Fragment " + who);
               } else {
                  fragment.onActivityResult(requestCode, activityResult.resultCode, activityResult.data);
               }
            }
            return;
         }
         // Every kind other than 1 and 2, including the 0 set by the no-argument constructor,
         // lands here. It delivers through onActivityResult exactly as kind 2 does and differs
         // only in its log messages.
         default: {
            ActivityResult activityResult = (ActivityResult) result;
            ClientFragmentManager manager = this.fragmentManager;
            PendingRequest request = (PendingRequest) manager.pendingRequests.pollFirst();
            if (request == null) {
               Log.w("FragmentManager", "No IntentSenders were started for " + this);
            } else {
               String who = request.who;
               int requestCode = request.requestCode;
               ClientFragment fragment = manager.fragmentStore.findFragment(who);
               if (fragment == null) {
                  Log.w("FragmentManager", "Intent Sender result delivered for unknown Fragment " + who);
               } else {
                  fragment.onActivityResult(requestCode, activityResult.resultCode, activityResult.data);
               }
            }
            return;
         }
      }
   }

   /**
    * Starts the prompt for info. It returns early, logging only, when no manager is set or the
    * manager reports that its state is saved, so no fragment transaction is committed in either
    * case.
    */
   public void authenticate(RecentQueries info) {
      ClientFragmentManager manager = this.fragmentManager;
      if (manager == null) {
         Log.e("BiometricPromptCompat", "Unable to start authentication. Client fragment manager was null.");
         return;
      }
      if (manager.isStateSaved()) {
         Log.e("BiometricPromptCompat", "Unable to start authentication. Called after onSaveInstanceState().");
         return;
      }
      ClientFragmentManager hostManager = this.fragmentManager;
      BiometricFragment fragment = (BiometricFragment) hostManager.findFragmentByTag("androidx.biometric.BiometricFragment");
      int status = 0;
      // When no fragment is attached under the tag, one is added and the pending actions are run
      // and flushed immediately. This attaches the fragment before the lines below read its host
      // context and view model.
      if (fragment == null) {
         fragment = new BiometricFragment();
         FragmentTransaction transaction = new FragmentTransaction(hostManager);
         transaction.add(0, fragment, "androidx.biometric.BiometricFragment");
         transaction.commit(true, true);
         hostManager.executePendingActions(true);
         hostManager.flushPendingOperations();
      }
      Context context = fragment.getHostContext();
      if (context == null) {
         Log.e("BiometricFragment", "Not launching prompt. Client activity was null.");
         return;
      }
      ImageRequestState viewModel = fragment.viewModel;
      viewModel.promptInfo = info;
      int authenticators = info.authenticators;
      // An authenticators value of 0 is widened to 255, so 0 gives 255 while 15 stays 15.
      int allowed = authenticators == 0 ? 255 : authenticators;
      int sdk = Build.VERSION.SDK_INT;
      ContentHelper2 fingerprintManager = null;
      // A crypto object is built only below API 30 and only when the allowed mask is exactly 15.
      // In every other case the view model's crypto object is set to null, so an earlier one is
      // not carried over.
      if (sdk < 30 && allowed == 15) {
         CallHub cryptoObject;
         try {
            // Generates an AES key in the Android Keystore under the fixed alias, requiring user
            // authentication and invalidation by new enrollment. It reads the key back and
            // initialises an AES/CBC cipher in encrypt mode (1), which is wrapped as the crypto
            // object.
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            KeyGenParameterSpec.Builder builder = CryptoKeys.newKeyBuilder("androidxBiometric", 3);
            CryptoKeys.requireUserAuthentication(builder);
            CryptoKeys.setInvalidatedByEnrollment(builder);
            KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
            CryptoKeys.initKeyGenerator(keyGenerator, CryptoKeys.buildSpec(builder));
            keyGenerator.generateKey();
            SecretKey key = (SecretKey) keyStore.getKey("androidxBiometric", null);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
            cipher.init(1, key);
            cryptoObject = new CallHub(cipher);
         } catch (NoSuchPaddingException | NoSuchAlgorithmException | CertificateException | KeyStoreException | InvalidKeyException | InvalidAlgorithmParameterException | UnrecoverableKeyException | IOException | NoSuchProviderException e) {
            Log.w("CryptoObjectUtils", "Failed to create fake crypto object.", e);
            cryptoObject = null;
         }
         viewModel.cryptoObject = cryptoObject;
      } else {
         viewModel.cryptoObject = null;
      }
      // lookupKey holds the device-credential password text only while device credentials are
      // allowed; otherwise it is set to null.
      boolean credentialAllowed = fragment.isDeviceCredentialAllowed();
      ImageRequestState currentViewModel = fragment.viewModel;
      if (credentialAllowed) {
         currentViewModel.lookupKey = fragment.getString(R.string.confirm_device_credential_password);
      } else {
         currentViewModel.lookupKey = null;
      }
      // When device credentials are allowed, availability is checked before prompting. A nonzero
      // status sets resetRequested, dismisses the prompt and returns without authenticating.
      if (fragment.isDeviceCredentialAllowed()) {
         Context appContext = context.getApplicationContext();
         int apiLevel = Build.VERSION.SDK_INT;
         BiometricManager biometricManager;
         // A BiometricManager is obtained only on API 29 and above; below that it stays null.
         if (apiLevel >= 29) {
            biometricManager = BiometricSupport.getBiometricManager(appContext);
         } else {
            biometricManager = null;
         }
         if (apiLevel <= 29) {
            fingerprintManager = new ContentHelper2();
         }
         // Below API 30 the status is worked out from authenticator support, credential support
         // and the keyguard. From API 30 it comes from canAuthenticate with mask 255, or is 1 when
         // no BiometricManager was obtained.
         if (sdk < 30) {
            if (!ComposeUiHelpers2.isAuthenticatorSupported(255)) {
               status = -2;
            } else {
               KeyguardManager keyguardManager = KeyguardSupport.getKeyguardManager(appContext);
               // unavailable starts at 12 and becomes the status when no keyguard manager exists
               // or a branch below falls back to it.
               int unavailable = 12;
               if (keyguardManager != null) {
                  if (ComposeUiHelpers2.isCredentialSupported(255)) {
                     KeyguardManager credentialKeyguard = KeyguardSupport.getKeyguardManager(appContext);
                     // With credential support, status becomes 11 only if the keyguard is missing
                     // or the device is not secure. Otherwise it stays 0 and the prompt goes
                     // ahead.
                     if (credentialKeyguard == null ? true : !KeyguardSupport.isDeviceSecure(credentialKeyguard)) {
                        status = 11;
                     }
                  } else if (sdk == 29) {
                     if (biometricManager == null) {
                        Log.e("BiometricManager", "Failure in canAuthenticate(). BiometricManager was null.");
                        status = 1;
                     } else {
                        status = BiometricSupport.getAuthenticationStatus(biometricManager);
                     }
                  } else if (sdk == 28) {
                     if (appContext != null && appContext.getPackageManager() != null
                           && FingerprintSupport.isFingerprintAvailable(appContext.getPackageManager())) {
                        KeyguardManager fingerprintKeyguard = KeyguardSupport.getKeyguardManager(appContext);
                        if (fingerprintKeyguard != null) {
                           status = KeyguardSupport.isDeviceSecure(fingerprintKeyguard) ? 1 : 0;
                        }
                        if (status != 0) {
                           if (fingerprintManager == null) {
                              Log.e("BiometricManager", "Failure in canAuthenticate(). FingerprintManager was null.");
                           }
                           status = -1;
                        } else {
                           if (fingerprintManager == null) {
                              Log.e("BiometricManager", "Failure in canAuthenticate(). FingerprintManager was null.");
                              unavailable = 1;
                           }
                           status = unavailable;
                        }
                     } else {
                        status = unavailable;
                     }
                  } else if (fingerprintManager == null) {
                     Log.e("BiometricManager", "Failure in canAuthenticate(). FingerprintManager was null.");
                     status = 1;
                  } else {
                     status = unavailable;
                  }
               } else {
                  status = unavailable;
               }
            }
         } else if (biometricManager != null) {
            status = BiometricUtils.canAuthenticate(biometricManager, 255);
         } else {
            Log.e("BiometricManager", "Failure in canAuthenticate(). BiometricManager was null.");
            status = 1;
         }
         if (status != 0) {
            fragment.viewModel.resetRequested = true;
            fragment.dismissPrompt();
            return;
         }
      }
      // With autoRetry set, authentication is posted 600 ms later through DelayedRetryTask instead
      // of starting now. The return keeps authenticateNow from also running immediately.
      if (fragment.viewModel.autoRetry) {
         fragment.handler.postDelayed(new DelayedRetryTask(fragment), 600L);
         return;
      }
      fragment.authenticateNow();
   }
}
