package cn.torretia.newmymvpkotlin.api.liyaoapi.aes;

import android.util.Base64;

import cn.torretia.newmymvpkotlin.config.MyConstant;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The paper API's payload cipher: AES-128/CBC/PKCS5Padding, key and IV both the 16 characters of
 * MyConstant.p, the result in standard Base64 on one line. The server decrypts APIDATA the same way.
 */
public class FH_CipherUtilWithPHP {

    public String encrypt(byte[] plain) {
        byte[] key = MyConstant.p.getBytes(StandardCharsets.UTF_8);
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(key));
            return Base64.encodeToString(cipher.doFinal(plain), Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
