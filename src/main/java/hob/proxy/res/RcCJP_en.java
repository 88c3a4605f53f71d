/*
 * Supplies the English texts for the HOB Proxy Server configuration screens, dialogs and messages,
 * under the same key constants and key values as RcCJP_de. getContents hands each key and its
 * English wording to the inherited put of HashtableResourceBundle. Message keys often hold only
 * part of a sentence, such as an opening quote or a closing clause, so related keys read correctly
 * only when joined around a value. Word order differs between the languages, so a fragment may be
 * empty in one and carry text in the other, as ERRMS3 does here.
 */
package hob.proxy.res;

import hob.tools.HashtableResourceBundle;

public class RcCJP_en extends HashtableResourceBundle
{
  // Generic
  public static final String OK       = "\u0100";
  public static final String CANCEL   = "\u0101";
  public static final String HELP     = "\u0102";
  public static final String DEFAULT  = "\u0103";
  public static final String EMPTY    = "\u0104";
  public static final String UNKNOWN  = "\u0105";
  public static final String USEDEFVAL= "\u0106";
  public static final String GATEWAY  = "\u0107";
  public static final String NOLIMIT  = "\u0108";
  public static final String BLANK    = "\u0109";
  public static final String PROTOCOL = "\u0110";
  public static final String UCTITLE  = "\u0111";
  // Frame Main
  public static final String FTITLE   = "\u1000";
  public static final String FVERNS1  = "\u1001";
  public static final String FVERNS2  = "\u1002";
  public static final String FVERNS3  = "\u1003";
  public static final String FGWIPORT = "\u1005";
  public static final String FIPIN    = "\u1006";
  public static final String FIPOUT   = "\u1007";
  public static final String FHOSTADR = "\u1008";
  public static final String FHOSTPORT= "\u1009";
  public static final String FSECURITY= "\u100a";
  public static final String FGWNAME  = "\u100b";
  public static final String FGWTYPE  = "\u100c";
  public static final String FGWSESS  = "\u100d";
  public static final String FGWSTATM = "\u100e";
  public static final String FGWSTAT  = "\u100f";
  public static final String BTADD    = "\u1020";
  public static final String BTEDIT   = "\u1021";
  public static final String BTDEL    = "\u1022";
  public static final String MIUPD    = "\u1023";
  public static final String MBFILE   = "\u1030";
  public static final String MIEXIT   = "\u1031";
  public static final String MBOPTS   = "\u1032";
  public static final String MISETT   = "\u1033";
  public static final String MILOG    = "\u1034";
  public static final String MBHELP   = "\u1035";
  public static final String MIHELP   = "\u1036";
  public static final String MIADD    = "\u1037";
  /**
   * GS0 holds a letter run that differs from the German one under the same key.
   */
  public static final String GS0      = "\u1040";
  // Frame Main: Selection at Connections in TreeView
  public static final String LS0      = "\u1060";
  public static final String LS1      = "\u1061";
  // Frame Add/Edit Configuration
  public static final String YES      = "\u1062";
  public static final String NO       = "\u1063";
  public static final String ALL      = "\u1064";
  public static final String CONTINUE = "\u1065";
  public static final String TRYAGAIN = "\u1066";
  public static final String LC0      = "\u1067";
  public static final String LC1      = "\u1068";
  public static final String LA0      = "\u1069";
  public static final String LA1      = "\u106a";
  // Frame Satellite
  public static final String FSAT     = "\u14ff";
  // Messages
  public static final String ERRMR0   = "\u1500";
  public static final String ERRMR1   = "\u1501";
  public static final String ERRMR2   = "\u1502";
  public static final String ERRMR3   = "\u1503";
  public static final String ERRMR4   = "\u1504";
  public static final String ERRMR5   = "\u1505";
  public static final String ERRMR6   = "\u1506";
  public static final String ERRMR7   = "\u1507";
  public static final String ERRMR8   = "\u1508";
  public static final String ERRMR9   = "\u150a";
  public static final String ERRMR10  = "\u150b";
  public static final String ERRMR11  = "\u150c";
  public static final String ERRMR12  = "\u150d";
  public static final String ERRMR13  = "\u150e";
  public static final String ERRMR14  = "\u150f";
  public static final String ERRMR15  = "\u1510";
  public static final String ERRMA0   = "\u1520";
  public static final String ERRMA1   = "\u1521";
  public static final String ERRMA2   = "\u1522";
  public static final String ERRMA3   = "\u1523";
  public static final String ERRMA4   = "\u1524";
  public static final String ERRMA5   = "\u1525";
  public static final String ERRMA6   = "\u1526";
  public static final String ERRMA7   = "\u1527";
  public static final String ERRMA8   = "\u1528";
  public static final String ERRMS0   = "\u1530";
  public static final String ERRMS1   = "\u1531";
  public static final String ERRMS2   = "\u1541";
  public static final String ERRMS3   = "\u1542";
  public static final String ERRMS4   = "\u1540";
  public static final String ERRP0    = "\u1532";
  public static final String ERRP1    = "\u1533";
  public static final String ERRP2    = "\u1534";

  public static final String ERRMS5   = "\u1544";
  public static final String ERRMS6   = "\u1545";
  public static final String ERRMS7   = "\u1546";
  public static final String ERRMS8   = "\u1547";
  public static final String ERRMS9   = "\u1548";

  public static final String FELTEXT  = "\u2000";
  public static final String FELICON  = "\u200f";
  public static final String LNTEXT   = "\u2001";

  public static final String LIP0     = "\u2010";
  public static final String LIP1     = "\u2011";
  public static final String LIP2     = "\u2012";
  public static final String LOP0     = "\u2013";
  public static final String LOP1     = "\u2014";

  public static final String LSLIMIT  = "\u2015";
  public static final String LTVALUE  = "\u2016";
  public static final String LTMIN    = "\u2017";
  public static final String LFILE    = "\u2018";
  public static final String LNAME    = "\u2019";
  public static final String LWTSBPRT = "\u201a";

  public static final String CB0      = "\u2020";
  public static final String CB1      = "\u2021";
  public static final String CB2      = "\u2022";
  public static final String CB3      = "\u2023";

  public static final String CB4      = "\u2024";
  public static final String CB5      = "\u2025";

  public static final String FR0      = "\u202a";
  public static final String FR1      = "\u202b";
  public static final String FR2      = "\u202c";
  public static final String FR3      = "\u202d";
  public static final String FR4      = "\u202e";
  public static final String FR5      = "\u202f";

  public static final String BT0      = "\u2030";

  public static final String RD0      = "\u2040";
  public static final String RD1      = "\u2041";

  public static final String RDWTS    = "\u2042";

  // Frame Settings
  public static final String FST0     = "\u2100";

  public static final String FGTNL    = "\u2110";
  public static final String FGTMAXS  = "\u2111";

  public static final String CB6      = "\u2120";
  public static final String CB7      = "\u2121";

  public static final String FSR0     = "\u212d";
  public static final String FSR1     = "\u212c";
  public static final String FSR2     = "\u212e";
  public static final String FSR3     = "\u212f";

  public static final String LD0      = "\u2113";
  public static final String LD1      = "\u2114";

  public static final String RD6      = "\u2130";
  public static final String RD7      = "\u2131";
  public static final String RD8      = "\u2132";
  public static final String RD9      = "\u2133";

  public static final String TSAPTIP1 = "\u2140";

  // Errors
  public static final String ERR0     = "\ua000";
  public static final String ERR1     = "\ua001";
  public static final String ERR2     = "\ua002";
  public static final String ERR3     = "\ua003";

  /** Specifies the name of the directory with Help files */
  public static final String HELPBASE = "HELPBASE";


  /**
   * Registers each declared key once with its English text through put. Adding a key here without
   * adding it to RcCJP_de leaves German lookups without that text.
   */
  protected final void getContents()
  {
    // OK, Cancel, Help, Default, <empty>, <unknown>, DefValUsed,
    // Gateway, Unlimited, <blank>, Protocol
    put(OK, "OK");
    put(CANCEL, "Cancel");
    put(HELP, "Help");
    put(DEFAULT, "Default");
    put(EMPTY, "<empty>");
    put(UNKNOWN, "<unknown>");
    // Starts with a space so it can be appended after a preceding phrase.
    put(USEDEFVAL, " set the default value");
    put(GATEWAY, "Gateway");
    put(NOLIMIT, "no limit");
    put(BLANK, "<blank>");
    put(PROTOCOL, "Protocol");
    put(UCTITLE, "HOB - Configuration of Universal Client");

    // Frame proxy-main
    put(FTITLE, "Configuration HOB Proxy Server");
    // FVERNS2, a server X and FVERNS3 give " (running on server X)".
    put(FVERNS1, " (not connected)");
    put(FVERNS2, " (running on server ");
    put(FVERNS3, ")");
    put(FGWIPORT, "Incoming Port");
    put(FIPIN, "IP-Address Adapter In");
    put(FIPOUT, "IP-Address Adapter Out");
    put(FHOSTADR, "Host Name/IP Address");
    put(FHOSTPORT, "Host Port");
    put(FSECURITY,"Security");
    put(FGWNAME, "Name");
    put(FGWTYPE, "Type");
    put(FGWSESS, "Sessions");
    put(FGWSTATM, "Status-Message");
    put(FGWSTAT, "Status");
    // Knöpfe und Menüeinträge
    put(BTADD, "New");
    put(BTEDIT, "Edit...");
    put(BTDEL, "Delete");
    put(MIUPD, "Refresh");
    put(MBFILE, "File");
    put(MIEXIT, "Exit");
    put(MBOPTS, "Options");
    put(MISETT, "Settings...");
    put(MILOG, "Logfile...");
    put(MBHELP, "Help");
    // MIHELP and MBHELP both read "Help" here, whereas German uses "Hilfe" and "Hilfethemen" for
    // the two keys.
    put(MIHELP, "Help");
    put(MIADD, "New");
    put(GS0, "NEDRFXOSLHP");

    // Die Selektion auf ein " Connections " in der TreeView
    put(LS0, "Insert");
    put(LS1, "After Disconnect");

    // Frame Add/Edit Konfiguration und Co.
    put(YES, "Yes");
    put(NO, "No");
    put(ALL, "All");
    put(CONTINUE, "Continue");
    put(TRYAGAIN, "Retry");
    // "Now" is quoted inside ERRMA6 and ERRMS2, so renaming LC0 means updating those texts as
    // well.
    put(LC0, "Now");
    put(LC1, "After Restart");
    put(LA0, "New");
    put(LA1, "Edit");

    // Satellite
    put(FSAT, "Sorry:  It's under construction...");

    // Messages
    put(ERRMR0, "The attempt to read from the file \"");
    put(ERRMR1, "\" failed.");
    // ERRMR2, an error number and ERRMR3 read "The internal error 7 occured:" with a line break
    // before the detail.
    put(ERRMR2, "The internal error ");
    put(ERRMR3, " occured:\n");
    // ERRMR4, an error E, ERRMR5 and an exception X read "An exception occured." then "Error: E."
    // then "Exception: X" on separate lines.
    put(ERRMR4, "An exception occured.\nError: ");
    put(ERRMR5, ".\nException: ");
    put(ERRMR6, "The field \"");
    // ERRMR6, field "Port", ERRMR7, default "80" and ERRMR8 end as "...set to the default value
    // \"80\"?".
    put(ERRMR7, "\" is empty.\nDo you want to insert a value or " +
        "shall the input be set to the default value \"");
    put(ERRMR8, "\"?");
    // The gateway name goes between ERRMR9's opening quote and ERRMR10's closing one.
    put(ERRMR9, "A gateway with the name \"");
    put(ERRMR10, "\" already exists.\n" +
        "Do you want to overwrite?\n" +
        "After overwriting all sessions on the gateway will be closed.");
    // With field "Port", minimum 1 and maximum 100: "The input of the field \"Port\" must be of
    // type integer." then "Minimum value:  1" and "Maximum value:  100".
    put(ERRMR11, "The input of the field \"");
    put(ERRMR12, "\" must be of type integer.\nMinimum value:  ");
    put(ERRMR13, "\nMaximum value:  ");
    // Both notes start on a new line; ERRMR14 is for the session limit and ERRMR15 for the idle
    // timeout.
    put(ERRMR14, "\nAttention: \"0\" means \"no session limit\" !");
    put(ERRMR15, "\nAttention: \"0\" means \"no timeout\" !");
    // ERRMA0, field "Name" and ERRMA1 read "Specify the field \"Name\".".
    put(ERRMA0, "Specify the field \"");
    put(ERRMA1, "\".");
    put(ERRMA2, "The properties of the gateway \"");
    put(ERRMA3, "\" changed.\nDo you want to overwrite?");
    put(ERRMA4, "No Gateway is selected.");
    // ERRMA6 starts with a line break, so it can follow ERRMA5 as a separate warning paragraph.
    put(ERRMA5, "HOB Proxy Server is running.\n" +
        "When shall the new settings take effect: Now or after the next " +
        "start of HOB Proxy Server?");
    put(ERRMA6, "\nAttention: \"Now\" means that all sessions on the " +
        "HOB Proxy Server will be closed.");
    // ERRMA7, a gateway name and ERRMA8 form "Do you really want to delete the gateway \"gw1\"?".
    put(ERRMA7, "Do you really want to delete the gateway \"");
    put(ERRMA8, "\"?");
    put(ERRMS0, "Do you want to save new settings of HOB Proxy Server?");
    put(ERRMS1, "The log file can not be loaded.\n" +
        "There is no connection to HOB Proxy Server.");
    // ERRMS2 already ends on "port ", so the port number completes the English sentence without
    // further text.
    put(ERRMS2, "\nIf you press \"Now\" the connection to HOB Proxy Server " +
        "will be closed. Next time you want to logon to HOB Proxy Server " +
        "you must connect to port ");
    // Kept as a key so code that appends ERRMS3 after the port works in both languages; German
    // needs a trailing verb here, English does not.
    put(ERRMS3, "");
    put(ERRMS4, "\nThe connection settings changed.");

    put(ERRMS5, "Cannot connect to HOB Proxy Server - no address found.");
    put(ERRMS6, "Cannot connect to HOB Proxy Server - no AID found.");
    // ERRMS7, a name A, ERRMS8, a host B and ERRMS9 give "Cannot connect to HOB Proxy Server A on
    // B." followed by a line with the advice.
    put(ERRMS7, "Cannot connect to HOB Proxy Server ");
    put(ERRMS8, " on ");
    put(ERRMS9, ".\nCheck whether Proxy Server is running and you passed " +
        "the correct and complete host address in command line of Proxy " +
        "Server.");
    
    // ERRP0 and ERRP2 carry the same text under different keys.
    put(ERRP0, "Specify installation directory of HOB Portal.");
    put(ERRP1, "The application could not find required files.\n");
    put(ERRP2, "Specify installation directory of HOB Portal.");


    // Frame Editor Konfiguration
    put(FELTEXT, "Edit Configuration");
    put(FELICON, "A");
    put(LNTEXT, "Add Configuration");

    // Die Details des Connection ändern, hinzufügen oder compile
    put(LIP0, "Incoming Port:");
    put(LIP1, "Host Name / IP Address:");
    put(LIP2, "Host Port:");
    put(LOP0, "IP-Address Adapter In:");
    put(LOP1, "IP-Address Adapter Out:");
    put(LSLIMIT, "Session Limit:");
    put(LTVALUE, "Disconnect after");
    put(LTMIN, "min idle");
    put(LFILE, "File Name (without path):");
    put(LNAME, "Name:");
    put(LWTSBPRT, "WTS Broadcast Port:");
    // CB0 and CB1 share one caption under two keys.
    put(CB0, "Use Primary Adapter");
    put(CB1, "Use Primary Adapter");
    put(CB2, "Use SSL/TLS Security");
    put(CB3, "Enable trace");
    put(CB4, "Support KeepAlive packets on incoming side");
    put(CB5, "Support KeepAlive packets on outgoing side");
    // The padding spaces belong to the frame titles and are kept as in the German texts.
    put(FR0, " Connection via TCP/IP ");
    put(FR1, " Security ");
    put(FR2, " Sessions ");
    put(FR3, " Type of Gateway ");
    put(FR4, " Tracing ");
    put(FR5, " Tips ");

    put(BT0, "Add");
    
    put(RD0, "Default 1:1");
    put(RD1, "FTP connection");
    put(RDWTS, "Windows Terminal Server");

    // Einstellungen, Dialogbox
    put(FST0, "HOB Proxy Server Settings");

    // RD6 to RD9 further down name the four levels that go with this logging group.
    put(FGTNL, "Registered Actions:");
    put(FGTMAXS, "Max. File Size [KB]:");

    put(CB6, "incoming side");
    put(CB7, "outgoing side");

    put(FSR0, " Connections ");
    put(FSR1, " SSL/TLS Security ");
    put(FSR2, " Log File ");
    put(FSR3, " Tips ");

    put(LD0, "Host Name/IP Address:");
    put(LD1, "Port:");

    put(RD6, "Only Errors");
    put(RD7, "Warnings");
    put(RD8, "Messages");
    put(RD9, "Information");

    // The embedded line break puts the port advice on its own line.
    put(TSAPTIP1, "Specify on which side of the HOB Proxy Server SSL/TLS " +
        "security will be available.\nSpecify a port to communicate with " +
        "HOB Proxy Server.");

    // Errors

    put(ERR0, "<null>-Pointer");
    // MessageFormat fills {0} and {1}; "gw1" and 3 give "The name \"gw1\" already exists in row
    // 3.".
    put(ERR1, "The name \"{0}\" already exists in row {1}.");
    put(ERR2, "Invalid port number \"{0}\" in row {1}.");
    put(ERR3, "The port number \"{0}\" already exists in row {1}.");

    // Specifies the name of the directory with Help files
    put(HELPBASE, "help/en/entpradmin/Content/");
  }
}
