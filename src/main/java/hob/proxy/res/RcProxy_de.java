/*
 * Supplies German status and error texts for the proxy server: getContents fills the table through
 * put, one key per status word, connection notice or failure message, plus the HELPBASE help path.
 */
package hob.proxy.res;

import hob.tools.HashtableResourceBundle;

/**
 * HOB Proxy String Table Class.<br>
 * DEUTSCH<br>
 */
public class RcProxy_de extends HashtableResourceBundle {
    
    @Override
    protected final void getContents() {
        // Written with a Unicode escape for the umlaut, so this value does not depend on the
        // source file encoding; the trailing space lets more text follow.
        put ("\u6000", "l\u00E4uft ");
        put ("\u6001", "Lesen von Einstellungen fehlgeschlagen");
        put ("\u6002", "angehalten");
        put ("\u6003", "Initialisierung gescheitert");
        put ("\u6004", "Bereit ");
        put ("\u6005", "gestartet");
        put ("\u6006", "Verbindung - ");
        put ("\u6007", "Verbindung trennen - ");
        put ("\u6010", "SSL Verbindung von - ");
        put ("\u6020", "Verbindung fehlgeschlagen");
        put ("\u60a0", "HOBLink Secure: ");
        put ("\u60a1", "Server kann nicht gestartet werden. ");
        put ("\u60a3", "HOBLink Secure-Initialisierung gescheitert. ");
        put ("\u60a2", " Lesevorgang gescheitert. ");
        // Help ID
        put ("HELPBASE", "help/de/wsp/Content/");
    }
}
