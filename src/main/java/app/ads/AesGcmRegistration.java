/*
 * Builds static bindings once at class load: a primitive binding of a variant function to the key
 * and cipher classes, then, after proto registry initialization, a key-type binding, a parameters
 * cache and a wrapper.
 */
package app.ads;

public abstract class AesGcmRegistration {
    public static final PrimitiveBinding registry;
    public static final KeyTypeBinding keyType;
    public static final ParametersCache parametersCache;
    public static final WrapperBinding primitiveWrapper;
    public static final int version;

    static {
        VariantFunction function = new VariantFunction(5);
        registry = new PrimitiveBinding(function, GcmKey.class, AeadCipher.class);
        ProtoRegistry.initialize();
        keyType = new KeyTypeBinding("type.googleapis.com/google.crypto.tink.AesGcmKey", AeadCipher.class, 2);
        parametersCache = new ParametersCache();
        primitiveWrapper = new WrapperBinding(3);
        version = 2;
    }
}
