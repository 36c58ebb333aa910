package app.util;

import android.util.Base64;

import com.taurusx.ads.core.api.utils.LogUtil;

import app.StringCrypt;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class CryptoUtil {
    public static final String transformName = StringCrypt.decrypt("");
    public static final String keyIvSalt = StringCrypt.decrypt("");

    public static String decryptAes(String cipherText, String keyText) throws Exception {
        try {
            byte[] ansByte = Base64.decode(cipherText, Base64.DEFAULT);

            byte[] keyEnc = md5Hex(keyText, keyIvSalt);
            SecretKeySpec secretKey = new SecretKeySpec(keyEnc, transformName);
            IvParameterSpec ivParameterSpec = new IvParameterSpec(ansByte, 0, 16);

            Cipher cipher = Cipher.getInstance(transformName);
            cipher.init(Cipher.DECRYPT_MODE, secretKey, ivParameterSpec);

            byte[] decrypted = cipher.doFinal(ansByte, 16, ansByte.length - 16); //解密

            return new String(decrypted, StringCrypt.decrypt("")).trim();
        } catch (Exception e) {
            LogUtil.e(StringCrypt.decrypt(""), StringCrypt.decrypt(""));
            e.printStackTrace();
            return null;
        }
    }

    public static String bytesToHex(byte[] buf) {
        StringBuffer strbuf = new StringBuffer();
        for (int i = 0; i < buf.length; i++) {
            String s = Integer.toHexString(buf[i] & 0xFF);
            if (s.length() == 1) s = "0" + s;
            strbuf.append(s.toUpperCase());
        }
        return strbuf.toString();
    }

    public static byte[] encryptAes(byte[] aesText, String password, String iv) {
        try {
            Cipher cipher = Cipher.getInstance(transformName);

            int blockSize = cipher.getBlockSize();
            int plaintextLength = aesText.length;
            if (plaintextLength % blockSize != 0) {
                plaintextLength = plaintextLength + (blockSize - plaintextLength % blockSize);
            }
            byte[] plaintext = new byte[plaintextLength];
            System.arraycopy(aesText, 0, plaintext, 0, aesText.length);

            SecretKeySpec keyspec = new SecretKeySpec(
                    password.getBytes(StringCrypt.decrypt("")), StringCrypt.decrypt(""));
            IvParameterSpec ivspec = new IvParameterSpec(iv.getBytes());

            cipher.init(Cipher.ENCRYPT_MODE, keyspec, ivspec);
            return cipher.doFinal(plaintext);
        } catch (Exception | Error e) {
            LogUtil.e(null, StringCrypt.decrypt("") + e);
            return null;
        }
    }


    public static byte[] md5Hex(String content, String salt) {
        byte[] md5Bytes = null;
        try {
            MessageDigest md = MessageDigest.getInstance(StringCrypt.decrypt(""));
            md.update(content.getBytes());
            md.update(salt.getBytes());
            md5Bytes = md.digest();

            StringBuilder resHexString = new StringBuilder();
            for (int i = 0; i < 16; i++) {
                for (int j = 0; j < 2; j++) {
                    byte md5Byte = md5Bytes[i];
                    //处理负数
                    int byteNum = (j == 0 ? (md5Byte >>> 4) : md5Byte) & 0x0f;
                    if (byteNum <= 9) {
                        byteNum += 48; //对应字符0~9
                        resHexString.append((char) byteNum);
                    } else {
                        byteNum += 87; //对应字符a~f
                        resHexString.append((char) byteNum);
                    }
                }
            }

            return resHexString.toString().getBytes();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return md5Bytes;
    }
}
