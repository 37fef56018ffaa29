package security;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import java.io.IOException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;

/**
 * Checks a purchase's signature (SHA1withRSA) against the app's public key.
 */
public final class PurchaseSignature {
    /**
     * The app's base64 public key from the store console. This is a placeholder, so no purchase
     * verifies until the real key is put here.
     */
    public static final String BASE_64_ENCODED_PUBLIC_KEY = "YOUR_BASE64_ENCODED_PUBLIC_KEY";

    public static boolean verify(String signedData, String signature) throws IOException {
        if (TextUtils.isEmpty(signedData) || TextUtils.isEmpty(signature)) {
            Log.w("PurchaseSignature", "Purchase verification failed: missing data.");
            return false;
        }
        try {
            byte[] keyBytes = Base64.decode(BASE_64_ENCODED_PUBLIC_KEY, Base64.DEFAULT);
            PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(keyBytes));
            Signature verifier = Signature.getInstance("SHA1withRSA");
            verifier.initVerify(key);
            verifier.update(signedData.getBytes());
            return verifier.verify(Base64.decode(signature, Base64.DEFAULT));
        } catch (Exception e) {
            throw new IOException("Invalid key or signature", e);
        }
    }
}
