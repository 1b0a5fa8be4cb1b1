/*
 * Builds a key record whose id requirement must agree with its output prefix type. create lets a
 * RAW key have no id requirement and requires one for every other prefix type, throwing
 * GeneralSecurityException if not. It derives keyData from keysetId through AsciiBytes.fromString.
 */
package app.ads;

import java.security.GeneralSecurityException;

public final class PrefixedKey implements SerializedKey {
    public final String keysetId;
    public final ByteSequence keyData;
    public final KeyMaterial keyMaterial;
    public final int version;
    public final PrefixType outputPrefixType;
    public final Integer idRequirement;

    public PrefixedKey(String keysetId, ByteSequence keyData, KeyMaterial keyMaterial, int version, PrefixType outputPrefixType, Integer idRequirement) {
        this.keysetId = keysetId;
        this.keyData = keyData;
        this.keyMaterial = keyMaterial;
        this.version = version;
        this.outputPrefixType = outputPrefixType;
        this.idRequirement = idRequirement;
    }

    /**
     * For example, RAW with idRequirement 5 fails, and a non-RAW type with null fails. The
     * constructor itself makes neither check.
     */
    public static PrefixedKey create(String keysetId, KeyMaterial keyMaterial, int version, PrefixType outputPrefixType, Integer idRequirement) throws GeneralSecurityException {
        if (outputPrefixType == PrefixType.RAW) {
            if (idRequirement != null) {
                throw new GeneralSecurityException("Keys with output prefix type raw should not have an id requirement.");
            }
        } else if (idRequirement == null) {
            throw new GeneralSecurityException("Keys with output prefix type different from raw should have an id requirement.");
        }
        return new PrefixedKey(keysetId, AsciiBytes.fromString(keysetId), keyMaterial, version, outputPrefixType, idRequirement);
    }
}
