/*
 * Keeps one AES key under the alias telrino in the Android Keystore, creating it the first
 * time any instance is constructed, and encrypts or decrypts byte arrays with AES/GCM. Each
 * instance loads the keystore in init, so the key exists before getSecretKey is called.
 * encryptData returns Base64 of the 12-byte GCM IV followed by the cipher text, while decryptData
 * takes those raw bytes, IV first, so callers Base64-decode stored text before decrypting.
 */
package tech.telsalor.telrino.app.classes

import android.content.Context
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import java.security.Key
import java.security.KeyStore
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.spec.GCMParameterSpec

class SecureLocalData {
    private val AndroidKeyStore = "AndroidKeyStore"
    private val AES_MODE = "AES/GCM/NoPadding"
    private val keyStore: KeyStore = KeyStore.getInstance(AndroidKeyStore)
    private val FIXED_IV = ByteArray(16).apply {
        SecureRandom().nextBytes(this)
    }

    init {
        // The AndroidKeyStore instance must be loaded before any alias query or key lookup.
        keyStore.load(null)
        // Generation happens only when the alias is absent, so later instances reuse the same key.
        if (!keyStore.containsAlias("telrino")) {
            val keyGenerator: KeyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, AndroidKeyStore)
            val parameterSpec: KeyGenParameterSpec = KeyGenParameterSpec.Builder(
                "telrino",
                KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                .setRandomizedEncryptionRequired(false)
                .build()
            keyGenerator.init(parameterSpec)
            keyGenerator.generateKey()
        }
    }

    /**
     * The context argument is not used.
     */
    fun getSecretKey(context: Context): Key {
        return keyStore.getKey("telrino", null)
    }

    fun encryptData(context: Context?, input: ByteArray?): String? {
        val cipher = Cipher.getInstance(AES_MODE)
        // A null context throws here even though getSecretKey ignores it.
        val secretKey = getSecretKey(context!!)

        cipher.init(Cipher.ENCRYPT_MODE, secretKey)
        val encryptedData = cipher.iv + cipher.doFinal(input)
        return Base64.encodeToString(encryptedData, Base64.DEFAULT)
    }

    fun decryptData(context: Context?, encrypted: ByteArray?): ByteArray? {
        val cipher = Cipher.getInstance(AES_MODE)
        val secretKey = getSecretKey(context!!)

        cipher.init(Cipher.DECRYPT_MODE, secretKey, GCMParameterSpec(128, encrypted!!, 0, 12))
        val decryptedData = cipher.doFinal(encrypted, 12, encrypted.size - 12)
        return decryptedData
    }
}
