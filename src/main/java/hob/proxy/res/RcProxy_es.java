/*
 * Supplies Spanish status and error texts for the proxy server: getContents fills the table
 * through put with the same 6000-range keys and HELPBASE entry as the other proxy tables.
 */
package hob.proxy.res;

import hob.tools.HashtableResourceBundle;

/**
 * HOB Proxy String Table Class.<br>
 * ESPAÑOL<br>
 */
public class RcProxy_es extends HashtableResourceBundle {
    
    @Override
    protected final void getContents() {
        put ("\u6000", "en ejecución");
        put ("\u6001", "Ha fallado la lectura de las configuraciones");
        put ("\u6002", "finalizado");
        put ("\u6003", "error de inicialización");
        put ("\u6004", "en ejecución ");
        put ("\u6005", "Iniciado");
        // Values ending in a dash and a space leave room for further text to follow on the same
        // line.
        put ("\u6006", "Conexión - ");
        put ("\u6007", "Desconectar - ");
        put ("\u6010", "La conexión SSL del cliente - ");
        put ("\u6020", "Falló la Conexión");
        put ("\u60a0", "HOBLink Secure: ");
        put ("\u60a1", "No puede ejecutarse el servidor. ");
        put ("\u60a3", "Ha fallado la inicialización de HOBLink Secure ");
        put ("\u60a2", " Ha fallado LECTURA ");
        // Help ID
        put ("HELPBASE", "help/en/wsp/Content/");
    }
}
