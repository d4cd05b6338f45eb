package br.com.bellalio.oi.spot;

/**
 * Id of an integer resource, not the count itself; read it through Resources.getInteger.
 */
public final class R$integer {
    public static final int abs__max_action_buttons = 2131296256;
}
