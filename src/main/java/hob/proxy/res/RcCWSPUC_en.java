package hob.proxy.res;

import hob.tools.HashtableResourceBundle;

/**
 * HOB WSP Universal Client configuration String Table Class.<br>
 * ENGLISH<br>
 * Used by hob.proxy.conf_uc (JFConfUC, DmConfUC, ItemDlgCnfUC, CoUCAbtDlg).<br>
 * Texts passed to java.text.MessageFormat contain no apostrophes.
 */
public class RcCWSPUC_en extends HashtableResourceBundle
{

  protected final void getContents()
  {
    // Frame JFConfUC: title (followed by " - " and the DN of the item)
    put("\u4000", "HOB WSP Universal Client Configuration");

    // Generic button texts (frame, item dialog, message boxes, about box)
    put("\u4006", "Yes");
    put("\u4007", "No");
    put("\u4008", "OK");
    put("\u4009", "Cancel");
    put("\u4015", "Help");
    put("\u4018", "Correct");

    // Frame JFConfUC: buttons
    put("\u4010", "New");
    put("\u4011", "Edit");
    put("\u4012", "View");
    put("\u4013", "Delete");
    put("\u4014", "Refresh");
    put("\u4016", "Save");
    put("\u4017", "Close");

    // Frame JFConfUC: button tooltips
    put("\u48a0", "Add a new gateway configuration");
    put("\u48a1", "Edit or view the selected gateway configuration");
    put("\u48a2", "Delete the selected gateway configurations");
    put("\u48a3", "Reload the gateway configurations");
    put("\u48a4", "Save the changed gateway configurations");

    // Frame JFConfUC: menus (Refresh uses key 4014)
    put("\u4d21", "File");
    put("\u4d22", "New");
    put("\u4d25", "Save");
    put("\u4d2b", "Export...");
    put("\u4d2c", "Export All...");
    put("\u4d2d", "Import...");
    put("\u4d27", "Exit");
    put("\u4d61", "Help");
    put("\u4d62", "Introduction");
    put("\u4d63", "Help Topics");
    put("\u4d64", "About...");
    // Mnemonics, one letter each: File, New, Refresh, Save, Exit,
    // Help, Introduction, Help Topics, About
    put("\u4df0", "FNRSXHITA");

    // Frame JFConfUC: table columns (chrrsc_tableheadernames; the names
    // must differ from each other); shown: columns 0 - 6
    put("\u4030", "Name");
    put("\u4032", "Incoming Port");
    put("\u4034", "Target Address");
    put("\u4039", "SOCKS 5");
    put("\u403A", "Advanced");
    put("\u4035", "Inherited From");
    put("\u4036", "Trace");
    // listed for data columns 7 - 11, not shown
    put("\u4031", "Protocol");
    put("\u4037", "Trace File");
    put("\u4033", "Server List");
    put("\u4038", "Adapter Address");
    put("\u403B", "Data Hook Class");
    // fallback column name; also caption of message 520
    put("\u5a80", "Selection");

    // Frame JFConfUC: export file chooser title
    put("\u4220", "Export Gateway Configurations");

    // Item dialog ItemDlgCnfUC: titles (new, view inherited, edit, other)
    put("\u4501", "New Gateway Configuration");
    put("\u4502", "View Gateway Configuration (inherited)");
    put("\u4503", "Edit Gateway Configuration");
    put("\u4504", "Gateway Configuration");

    // Item dialog: tabs and their tooltips
    put("\u45a0", "Standard Settings");
    put("\u45a4", "Basic settings of the gateway");
    put("\u45b0", "Advanced Settings");
    put("\u45b4", "Advanced settings of the gateway");

    // Item dialog: frame titles
    put("\u4520", "Incoming Connection");
    put("\u4525", "Destination");
    put("\u4529", "Additional Options");
    put("\u4530", "Tracing");

    // Item dialog: incoming connection
    put("\u4550", "Gateway name");
    put("\u455a", "<generated automatically>");
    put("\u4560", "Protocol");
    put("\u45f2", "User defined");
    put("\u4575", "Incoming port");
    put("\u4580", "Network adapter");
    put("\u4585", "Local host only");
    // also part of generated gateway names and fallback text of message 505
    put("\u4586", "All");
    put("\u4587", "Specific adapter");
    // stored as the adapter address for "Local host only"; must be a host name
    put("\u458a", "localhost");
    put("\u4590", "IP address of adapter");

    // Item dialog: destination
    put("\u45cc", "Target address");
    put("\u45d4", "Application uses SOCKS 5");
    put("\u45d5", "Use HTTP proxy");

    // Item dialog: item the configuration comes from
    put("\u4600", "Inherited from");
    put("\u4605", "Defined in");
    put("\u4610", "<this item>");
    // DN of a new row (tooltip in the table until saved)
    put("\u4620", "<new, not saved>");

    // Item dialog: additional options
    put("\u45d1", "Enable advanced mode");
    put("\u45b5", "Protocol name");
    put("\u45db", "Select a protocol from the list");
    put("\u45bc", "Use a server list");
    put("\u45c0", "Server list name");
    put("\u45d8", "<none>");
    put("\u5fa0", "Use a client data hook");
    put("\u5fa6", "Class name");
    put("\u5fb0", "Redirect Outlook settings");
    put("\u5fb2", "(not supported by this protocol)");

    // Item dialog: tracing
    put("\u45e0", "Enable trace");
    put("\u45e8", "Trace file name");

    // Field names used in messages
    put("\u4555", "Gateway name");
    put("\u4578", "Incoming port");
    put("\u4595", "IP address of adapter");
    put("\u45ce", "Target address");
    put("\u45b8", "Protocol name");
    put("\u45c5", "Server list name");
    put("\u5fa8", "Class name of the client data hook");
    put("\u45ea", "Trace file name");
    put("\u5700", "Input");

    // Messages of DmConfUC (caption key 4306)
    put("\u4306", "Error");
    put("\u4310", "The port \"{0}\" in row {1} is not a number.");
    put("\u4312", "The port {0} in row {1} is not in the range 0 to 65535.");
    put("\u4320", "The incoming port \"{0}\" is not a number.");
    put("\u4322", "The incoming port {0} is not in the range 0 to 65535.");
    // key 4315 is followed by "\n" and key 4316, key 4317 or key 4318 ({0}, {1})
    put("\u4315", "The gateway data are not valid.");
    put("\u4316", "The name \"{0}\" is used again in row {1}.");
    put("\u4317", "The port {0} is used again in row {1} on the same adapter.");
    put("\u4318", "The port {0} in row {1} is not valid.");

    // Messages: captions ("key 5a00 - <caption>")
    put("\u5a00", "Gateway Configuration");
    put("\u5a10", "Invalid Length");
    put("\u5a20", "Invalid Value");
    put("\u5a30", "Invalid Entry");
    put("\u5a50", "Internal Error");
    put("\u5a90", "Duplicate Name");
    put("\u5a94", "Duplicate Port");
    put("\u5aa0", "Exit");
    put("\u5aa1", "Save");
    put("\u5aa4", "Refresh");
    put("\u5aa6", "Delete");
    put("\u5ab0", "Close");
    put("\u5ac0", "Export");

    // Messages: input errors in the item dialog ({0} = field name)
    put("\u5710", "Invalid entry in the field \"{0}\".");
    put("\u5720", "The entry for \"{0}\" must have {1} to {2} characters.");
    put("\u5730", "The entry has an invalid length.");
    put("\u5740", "The value \"{0}\" is not valid for \"{1}\".");
    put("\u5750", "Enter a number from {2} to {3}.");
    put("\u5760", "Enter a valid port number.");
    put("\u5770", "The entry for \"{0}\" must have at least {1} characters.");
    put("\u5780", "The entry is not valid.");
    put("\u5790", "The entry for \"{0}\" must not have more than {1} characters.");
    put("\u57a0", "The entry for \"{0}\" is not a valid host name or IP address.");
    put("\u57b0", "Enter a valid host name or IP address.");
    put("\u57c0", "The entry for \"{0}\" must have at least {1} characters.");
    put("\u57d0", "The entry for \"{0}\" must not consist of blanks only.");

    // Messages: unknown message number ("key 5980 <number> key 5990")
    put("\u5970", "The action cannot be completed.");
    put("\u5980", "Error");
    put("\u5990", "occurred.");

    // Messages 500 / 504: duplicate name / port ({0} = field, {1} = value)
    put("\u6920", "The value \"{1}\" for \"{0}\" is already used by another gateway.");
    put("\u6930", "This name is already used by another gateway.");
    put("\u6940", "Choose \"Correct\" to change the entry or \"Cancel\" to discard it.");
    put("\u6950", "The value \"{1}\" for \"{0}\" is already used by another " +
        "gateway on the same adapter.");
    put("\u6960", "This port is already used by another gateway on the same adapter.");
    put("\u6970", "Choose \"Correct\" to change the entry or \"Cancel\" to discard it.");

    // Message 520: more than one row selected for edit / view
    put("\u6aa0", "Select only one gateway configuration to edit or view it.");

    // Message 550: exit with changed data (Yes / No / Cancel)
    put("\u4260", "The gateway configurations have been changed.\n" +
        "Do you want to save the changes before closing?");
    // Message 555: refresh with changed data (Yes / No / Cancel)
    put("\u4270", "The gateway configurations have been changed.");
    put("\u4271", "\nDo you want to save the changes");
    put("\u4272", " before they are reloaded?");
    // Message 560: delete ({0} = gateway name)
    put("\u4280", "Do you really want to delete the gateway \"{0}\"?");
    put("\u4281", "Do you really want to delete the selected gateways?");
    // Message 600: ESC without changes (Yes / No)
    put("\u4250", "Do you want to close the gateway configuration?");

    // Messages 580 - 588: export
    put("\u6b10", "Inherited gateway configurations cannot be exported.");
    put("\u6b1a", "This item has only inherited gateway configurations.");
    put("\u6b18", "There are no gateway configurations to export.");
    put("\u6b20", "The selected gateway configuration is inherited.");
    put("\u6b22", "All selected gateway configurations are inherited.");
    put("\u6b28", "Some selected gateway configurations are inherited; " +
        "they are not exported.");

    // Messages 704 / 706: saving / export failed
    put("\u6ad0", "Saving the gateway configurations failed.");
    put("\u6ad1", "Reason:");
    put("\u6ad2", "The reason is not known.");
    put("\u6b60", "Exporting the gateway configurations to this file failed:");
    put("\u6b68", "File:");

    // About box CoUCAbtDlg
    put("\u7921", "About WSP Universal Client Configuration");
    put("\u7928", "WSP Universal Client Configuration");
    put("\u7930", "Version");
    put("\u7935", "Acme EA Administration");
    put("\u7941", "Copyright \u00A9 2000 - 2017 Acme Inc.");
    put("\u7942", "All rights reserved.");

    // Specifies the name of the directory with Help files
    put("HELPBASE", "help/en/wsp/Content/");
  }
}
