/*
 * Supplies French status and error texts for the proxy server: getContents fills the table through
 * put with the same 6000-range keys and HELPBASE entry as the other proxy tables.
 */
package hob.proxy.res;

import hob.tools.HashtableResourceBundle;

/**
 * HOB Proxy String Table Class.<br>
 * FRANÇAIS<br>
 */
public class RcProxy_fr extends HashtableResourceBundle {
    
    @Override
    protected final void getContents() {
        put ("\u6000", "démarré ");
        put ("\u6001", "Lecture de paramétrage a échouée");
        put ("\u6002", "arrêté ");
        put ("\u6003", "Initialisation a échouée");
        put ("\u6004", "attente ");
        put ("\u6005", "démarré ");
        // Values ending in a dash and a space leave room for further text to follow on the same
        // line.
        put ("\u6006", "Connexion - ");
        put ("\u6007", "Séparer connexion - ");
        put ("\u6010", "Connexion SSL de - ");
        put ("\u6020", "Connect failed");
        put ("\u60a0", "HOBLink Secure: ");
        put ("\u60a1", "Server ne peut pas démarrer. ");
        put ("\u60a3", "HOBLink Secure-Initialisation a échouée. ");
        put ("\u60a2", " Lecture a échouée. ");
        // Help ID
        put ("HELPBASE", "help/en/wsp/Content/");
    }
}
