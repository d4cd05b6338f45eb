package br.com.bellalio.oi.spot;

/**
 * Raw resource id 0x7F050000; read its bytes via Resources.openRawResource.
 */
public final class R$raw {
    public static final int ddd_list = 2131034112;
}
