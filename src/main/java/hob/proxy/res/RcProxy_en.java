/*
 * Supplies English status and error texts for the proxy server: getContents fills the table
 * through put with the same 6000-range keys and HELPBASE entry as the other proxy tables.
 */
package hob.proxy.res;

import hob.tools.HashtableResourceBundle;

/**
 * HOB Proxy String Table Class.<br>
 * ENGLISH<br>
 */
public class RcProxy_en extends HashtableResourceBundle {
    
    @Override
    protected final void getContents() {
        put ("\u6000", "running ");
        put ("\u6001", "Reading settings failed");
        put ("\u6002", "stopped");
        put ("\u6003", "initialization error");
        // The 6000 and 6004 keys carry the same text here but remain separate keys, so each can be
        // changed alone.
        put ("\u6004", "running ");
        put ("\u6005", "started");
        put ("\u6006", "Connection - ");
        put ("\u6007", "Disconnect - ");
        put ("\u6010", "SSL connection from client - ");
        put ("\u6020", "Connect failed");
        put ("\u60a0", "HOBLink Secure: ");
        put ("\u60a1", "Server cannot be run. ");
        put ("\u60a3", "HOBLink Secure init failed ");
        put ("\u60a2", " READ failed ");
        // Help ID
        put ("HELPBASE", "help/en/wsp/Content/");
    }
}
