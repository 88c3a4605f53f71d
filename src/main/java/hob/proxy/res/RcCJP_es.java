/*
 * Supplies the Spanish texts for the proxy configuration tool as a string table: getContents fills
 * the table through put, pairing each single-character key (or the word HELPBASE) with a label,
 * button caption, menu entry, message fragment or help path. Keys fall into hex ranges by screen
 * area, as the in-line headings mark, and the French table in this package uses the same keys. The
 * class name ends in the _es suffix, the form Java resource bundles use to name a locale variant.
 * Many messages are split into fragments that are joined around a field name, file name or number,
 * so their leading and trailing quotes, spaces and line breaks matter.
 */
package hob.proxy.res;

import hob.tools.HashtableResourceBundle;

/**
 * HOB Proxy String Table Class.<br>
 * ESPAÑOL<br>
 */
public class RcCJP_es extends HashtableResourceBundle {

    /**
     * Overrides the base-class hook and returns nothing; its body is only put calls, so adding a
     * text means adding one put with the key that calling code asks for.
     */
    @Override
    protected final void getContents() {
      // Constants
      put ("\u0100", "Aceptar");
      put ("\u0101", "Cancelar");
      put ("\u0102", "Ayuda");
      put ("\u0103", "Predeterminado");
      // The 0104, 0105 and 0109 values are wrapped in angle brackets, so on screen they read as
      // markers for an empty, unknown or blank value rather than as real data.
      put ("\u0104", "<vacío>");
      put ("\u0105", "<desconocido>");
      // Begins with a space so it can be appended directly after another text without a gap.
      put ("\u0106", " configurar valores predeterminados");
      put ("\u0107", "Gateway");
      put ("\u0108", "sin límite");
      put ("\u0109", "<blanco>");
      put ("\u0110", "Protocolo");
      put ("\u0111", "HOB - Configuración de Cliente Universal");
      // Dialog
      put ("\u1000", "Configuración de Servidor HOB Proxy");
      // The 1001 and 1002 values start with a space, and 1002 leaves its parenthesis open while
      // 1003 supplies the closing one, so a server name goes between 1002 and 1003.
      put ("\u1001", " (no conectado)");
      put ("\u1002", " (corriendo en el servidor ");
      put ("\u1003", ")");
      put ("\u1005", "Puerto de Entrada");
      put ("\u1006", "Adaptador de Entrada - Dirección IP");
      put ("\u1007", "Adaptador de Salida - Dirección IP");
      put ("\u1008", "Nombre del Host/Dirección IP");
      put ("\u1009", "Puerto del Host");
      put ("\u100A", "Seguridad");
      put ("\u100B", "Nombre");
      put ("\u100C", "Tipo");
      put ("\u100D", "Sesiones");
      put ("\u100E", "Mensaje de Estado");
      put ("\u100F", "Estado");
      put ("\u1020", "Nuevo");
      put ("\u1021", "Editar...");
      put ("\u1022", "Eliminar");
      put ("\u1023", "Refrescar");
      put ("\u1030", "Archivo");
      put ("\u1031", "Salir");
      put ("\u1032", "Opciones");
      put ("\u1033", "Configuraciones...");
      put ("\u1034", "Archivo de Registro...");
      put ("\u1035", "Ayuda");
      // The 0102, 1035 and 1036 keys all read Ayuda, but each key is separate, so changing one
      // leaves the others unchanged.
      put ("\u1036", "Ayuda");
      put ("\u1037", "Nuevo");
      // Eleven letters in one string; the French table also carries eleven, so edits here should
      // keep the letter count matching.
      put ("\u1040", "NEDRFXOSLHP");  // access keys
      //
      // Confirmation Dialog
      put ("\u1060", "Insertar");
      put ("\u1061", "Después de Desconectarse");
      put ("\u1062", "Si");
      put ("\u1063", "No");
      put ("\u1064", "Todo");
      put ("\u1065", "Continuar");
      put ("\u1066", "Reintentar");
      put ("\u1067", "Ahora");
      put ("\u1068", "Después del Reinicio");
      put ("\u1069", "Nuevo");
      put ("\u106A", "Editar");
      //
      // Dialog "under construction"
      put ("\u14FF", "Disculpe:  Está en construcción...");
      //
      // Messages:
      put ("\u1500", "El intento de lectura del archivo \"");
      put ("\u1501", "\" ha fallado.");
      put ("\u1502", "Ha ocurrido el error ");
      // The 1502 and 1503 values surround an error identifier: it follows the trailing space of
      // 1502, and 1503 ends in a line break before further detail.
      put ("\u1503", " interno:\n");
      put ("\u1504", "Ha ocurrido una excepción.\nError: ");
      put ("\u1505", ".\nExcepción: ");
      put ("\u1506", "El campo \"");
      put ("\u1507", "\" está vacío.\n¿Quiere insertar un valor o asignarle el valor por defecto \"");
      put ("\u1508", "\"?");
      put ("\u150A", "Un gateway con el nombre \"");
      put ("\u150B", "\" ya existe .\n¿Desea sobreescribirlo?\nDespués de sobreescribir todas las sesiones en el gateway serán cerradas.");
      put ("\u150C", "La entrada del campo  \"");
      // The 150D value ends after the minimum label and 150E starts with a line break before the
      // maximum label, so each bound's number is appended after its label on its own line.
      put ("\u150D", "\" debe ser de tipo entero.\nValor Mínimo:  ");
      put ("\u150E", "\nValor Máximo:  ");
      // The 150F and 1510 values begin with a line break so each can be appended as a note below
      // the integer-range message.
      put ("\u150F", "\nAtención: \"0\" significa \"sin límite de sesión\" !");
      put ("\u1510", "\nAtención: \"0\" significa \"sin tiempo de espera\" !");
      put ("\u1520", "Especifique el campo \"");
      put ("\u1521", "\".");
      put ("\u1522", "las propiedades del gateway \"");
      put ("\u1523", "\" han cambiado.\n¿Desea sobreescribir?");
      put ("\u1524", "No se seleccionó un Gateway.");
      put ("\u1525", "El servidor HOB Proxy está ejecutándose.\n¿Cuando tomarán efecto las nuevas configuraciones: Ahora o después del siguiente inicio del HOB Proxy Server?");
      put ("\u1526", "\nAtención: \"Ahora\" significa que serán cerradas todas las conexiones con el HOB Proxy Server.");
      put ("\u1527", "¿Desea realmente eliminar el gateway \"");
      put ("\u1528", "\"?");
      put ("\u1530", "¿Desea guardar las configuraciones nuevas del HOB Proxy Server?");
      put ("\u1531", "El archivo de registro no puede ser cargado.\nNo hay conexion con el HOB Proxy Server.");
      put ("\u1532", "Especifique el directorio de instalación del portal de HOB.");
      put ("\u1533", "la aplicacion no pudo encontrar los archivos requeridos.\n");
      put ("\u1534", "Especifique el directorio de instalación del portal de HOB.");
      put ("\u1540", "\nlas configuraciones de conexión han cambiado.");
      put ("\u1541", "\nSi usted presiona \"Ahora\" será cerrada la conexión con el  HOB Proxy Server. Debe de cambiar el puerto la siguiente vez que desee conectarse al HOB Proxy Server you must connect to port ***check***");
      put ("\u1542", "");
      put ("\u1544", "No se puede conectar al HOB Proxy Server - No Se encontró la dirección.");
      put ("\u1545", "No se puede conectar al HOB Proxy Server - no se encontró AID.");
      // The 1546, 1547 and 1548 values build one sentence: first 1546, then a server detail, then
      // 1547 with spaces on both sides, then a second detail, then 1548 opening with a period.
      put ("\u1546", "No se puede conectar al HOB Proxy Server ");
      put ("\u1547", " en ");
      put ("\u1548", ".\nVerifique que el servidor Proxy Server se esté ejecutando y y que haya ingresado la direccion del host correctamente y completa en la línea de comandos.");
      //
      // Tab-Texts for Configuration:
      put ("\u2000", "Editar Configuración");
      put ("\u2001", "Agregar Configuración");
      put ("\u200F", "A");
      put ("\u2010", "Puerto de Entrada:");
      put ("\u2011", "Nombre Host / Dirección IP:");
      put ("\u2012", "Puerto del Host:");
      put ("\u2013", "Dirección IP del adaptador de entrada:");
      put ("\u2014", "Dirección IP del adaptador de salida:");
      put ("\u2015", "Limite de Sesión:");
      put ("\u2016", "Desconectar después de");
      put ("\u2017", "min inactivo");
      put ("\u2018", "Nombre de Archivo (sin la ruta):");
      put ("\u2019", "Nombre:");
      put ("\u201A", "Puerto para Broadcast WTS:");
      // The 2020 and 2021 values have identical text but separate keys, so each can be changed
      // alone.
      put ("\u2020", "Usar adaptador Primario");
      put ("\u2021", "Usar adaptador Primario");
      // Tab-Texts for Encryption:
      put ("\u2022", "Usar Seguridad SSL/TLS");
      // Tab-Texts for Trace:
      put ("\u2023", "Habilitar Rastreo");
      // KeepAlive support:
      put ("\u2024", "Soporte de paquetes KeepAlive en la entrada");
      put ("\u2025", "Soporte de paquetes KeepAlive en la salida");
      // Section titles from 202A to 202F are padded with a space on each side; keep the padding so
      // spacing matches the other titles.
      put ("\u202A", " Conexiona través de TCP/IP ");
      put ("\u202B", " Seguridad ");
      put ("\u202C", " Sesiones ");
      put ("\u202D", " Tipo de Gateway ");
      put ("\u202E", " Rastreo ");
      put ("\u202F", " Tips ");
      put ("\u2030", "Agregar");
      // Gateway types:
      put ("\u2040", "Predeterminado 1:1");
      put ("\u2041", "Conexión FTP");
      put ("\u2042", "Windows Terminal Server");
      // Dialog
      put ("\u2100", "Configuraciones del Servidor Proxy de HOB");
      put ("\u2110", "Acciones Registradas:");
      put ("\u2111", "Tamaño Máximo de Archivo [KB]:");
      put ("\u2113", "Nombre del Host/Dirección IP:");
      put ("\u2114", "Puerto:");
      put ("\u2120", "de entrada");
      put ("\u2121", "de salida");
      put ("\u212D", " Conexiones ");
      // Placed after 212D, but each put names its own key, so the order of the calls does not
      // change which key a text belongs to.
      put ("\u212C", " Seguridad SSL/TLS ");
      put ("\u212E", " Archivo de Registro ");
      put ("\u212F", " Tips ");
      put ("\u2130", "Solo Errores");
      put ("\u2131", "Advertencias");
      put ("\u2132", "Mensajes");
      put ("\u2133", "Información");
      put ("\u2140", "Especifique de que lado de la conexión estará disponible la Seguridad SSL/TLS del Servidor Proxy de HOB.\nEspecifique el puerto para comunicarse con el Servidor Proxy de HOB.");
      put ("\uA000", "<null>-Pointer");
      // Entries A001 to A003 carry the numbered placeholders {0} and {1} for a name or port number
      // and a row, instead of being built by joining fragments as the messages above are.
      put ("\uA001", "El nombre \"{0}\" ya existe en el renglón {1}.");
      put ("\uA002", "Número de puerto inválido \"{0}\" en el renglón {1}.");
      put ("\uA003", "El número de puerto  \"{0}\" ya existe en el renglón {1}.");
      // Help IDs
      put ("HELPBASE", "help/en/entpradmin/Content/");
    }
}
