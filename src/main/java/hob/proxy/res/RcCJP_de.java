/*
 * Supplies the German texts for the HOB Proxy Server configuration screens, dialogs and messages.
 * Each public constant is a lookup key, and getContents pairs every key with its German wording
 * through put, inherited from HashtableResourceBundle. RcCJP_en declares the same constants with
 * the same key values, so a key taken from either class selects the matching text in both. Many
 * message texts are sentence fragments that open or close a quotation. They read as one sentence
 * only once a value such as a file, field or gateway name sits between two of them. HELPBASE is
 * the exception: its key is a readable word and its text is a relative help directory.
 */
package hob.proxy.res;

import hob.tools.HashtableResourceBundle;

public class RcCJP_de extends HashtableResourceBundle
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
   * GS0's text is a run of capital letters rather than a caption, and the English class puts a
   * different run under the same key.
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
   * Passes each key declared above to put once, with its German text. The set of keys must match
   * RcCJP_en so that every lookup finds text in both languages. The method is final and returns
   * nothing; its whole effect goes through put.
   */
  protected final void getContents()
  {
    // OK, Cancel, Help, Default, <empty>, <unknown>, DefValUsed,
    // Gateway, Unlimited, <blank>, Protocol
    put(OK, "OK");
    put(CANCEL, "Abbrechen");
    put(HELP, "Hilfe");
    put(DEFAULT, "Standard");
    put(EMPTY, "<leer>");
    put(UNKNOWN, "<unbekannt>");
    // The leading space lets this text follow another word directly.
    put(USEDEFVAL, " den Standardwert verwenden");
    put(GATEWAY, "Gateway");
    put(NOLIMIT, "kein Limit");
    put(BLANK, "<blank>");
    put(PROTOCOL, "Protokoll");
    put(UCTITLE, "HOB - Konfiguration für Universal Client");

    // Frame proxy-main
    put(FTITLE, "Konfiguration HOB Proxy Server");
    // FVERNS1 to FVERNS3 begin with a space so they can follow a title; FVERNS2, a server name X
    // and FVERNS3 read " (aktiv auf Server X)".
    put(FVERNS1, " (nicht verbunden)");
    put(FVERNS2, " (aktiv auf Server ");
    put(FVERNS3, ")");
    put(FGWIPORT, "Eingangs-Port");
    put(FIPIN, "IP-Adresse der Eingangskarte");
    put(FIPOUT, "IP-Adresse der Ausgangskarte");
    put(FHOSTADR, "Host-Name/IP-Adresse");
    put(FHOSTPORT, "Host-Port");
    put(FSECURITY,"Sicherheit");
    put(FGWNAME, "Name");
    put(FGWTYPE, "Typ");
    put(FGWSESS, "Sitzungen");
    put(FGWSTATM, "Status-Benachrichtigung");
    put(FGWSTAT, "Status");
    // Knöpfe und Menüeinträge
    put(BTADD, "Neu");
    put(BTEDIT, "Bearbeiten...");
    put(BTDEL, "Löschen");
    put(MIUPD, "Aktualisieren");
    put(MBFILE, "Datei");
    put(MIEXIT, "Beenden");
    put(MBOPTS, "Optionen");
    put(MISETT, "Einstellungen...");
    put(MILOG, "Logbuch...");
    put(MBHELP, "Hilfe");
    put(MIHELP, "Hilfethemen");
    put(MIADD, "Neu");
    put(GS0, "NELADBOIGHM");

    // Die Selektion auf ein " Connections " in der TreeView
    put(LS0, "Eingeben");
    put(LS1, "Nach Trennen");

    // Frame Add/Edit Konfiguration und Co.
    put(YES, "Ja");
    put(NO, "Nein");
    put(ALL, "Alle");
    put(CONTINUE, "Fortsetzen");
    put(TRYAGAIN, "Wiederholen");
    put(LC0, "Jetzt");
    put(LC1, "Nach Neustart");
    put(LA0, "Neu");
    put(LA1, "Bearbeiten");

    // Satellite
    put(FSAT, "Hier wird noch entwickelt...");

    // Messages
    put(ERRMR0, "Von der Datei \"");
    put(ERRMR1, "\" konnte nicht gelesen werden.");
    // ERRMR2, an error number and ERRMR3 read "Der interne Fehler 7 trat auf:" followed by a line
    // break for the detail.
    put(ERRMR2, "Der interne Fehler ");
    put(ERRMR3, " trat auf:\n");
    // ERRMR4, an error text E and ERRMR5, then an exception text X, give two lines, "...Fehler: E"
    // and ".", then "Ausnahme: X".
    put(ERRMR4, "Ein Ausnahmefehler trat auf.\nFehler: ");
    put(ERRMR5, ".\nAusnahme: ");
    put(ERRMR6, "Das Feld \"");
    // ERRMR6, a field name, ERRMR7, a default value and ERRMR8 form one question, for example
    // ending in "...soll der Standardwert \"80\" gesetzt werden?".
    put(ERRMR7, "\" ist leer.\nMöchten Sie einen Wert eingeben oder soll " +
        "der Standardwert \"");
    put(ERRMR8, "\" gesetzt werden?");
    // ERRMR9 ends with an opening quote that ERRMR10 closes, so the gateway name goes between
    // them.
    put(ERRMR9, "Ein Gateway mit dem Namen \"");
    put(ERRMR10, "\" existiert bereits.\n" +
        "Möchten Sie die Einstellungen überschreiben?\n" +
        "Nach dem Überschreiben werden alle Sitzungen auf dem Gateway " +
        "geschlossen.");
    // With field "Port", minimum 1 and maximum 100, ERRMR11 to ERRMR13 read "Die Eingabe im Feld
    // \"Port\" muß ein ganzzahliger Wert sein ." with "Minimalwert:  1" and "Maximalwert:  100" on
    // the next two lines.
    put(ERRMR11, "Die Eingabe im Feld \"");
    put(ERRMR12, "\" muß ein ganzzahliger Wert sein .\nMinimalwert:  ");
    put(ERRMR13, "\nMaximalwert:  ");
    // ERRMR14 and ERRMR15 each begin with a line break, so either can be appended as an extra note
    // line; ERRMR14 is the wording for session counts.
    put(ERRMR14, "\nAchtung: \"0\" bedeutet \"unbegrenzte Sitzungszahl\" !");
    put(ERRMR15, "\nAchtung: \"0\" bedeutet \"unbegrenzt\" !");
    put(ERRMA0, "Eintrag für das Feld \"");
    put(ERRMA1, "\" erforderlich.");
    put(ERRMA2, "Die Einstellungen des Gateways \"");
    put(ERRMA3, "\" wurden verändert.\nMöchten Sie die Einstellungen " +
        "überschreiben?");
    put(ERRMA4, "Es wurde kein Gateway ausgewählt.");
    // ERRMA5 quotes the choice "Jetzt", and ERRMA6 repeats it on a new line; both must stay in
    // step with the text of LC0.
    put(ERRMA5, "Der HOB Proxy Server ist aktiv.\n" +
        "Wann sollen die neuen Einstellungen wirksam werden: Jetzt oder " +
        "nach dem nächsten Start des HOB Proxy Server?");
    put(ERRMA6, "\nAchtung: \"Jetzt\" bedeutet, daß alle Sitzungen des " +
        "HOB Proxy Server geschlossen werden.");
    put(ERRMA7, "Möchten Sie das Gateway \"");
    put(ERRMA8, "\" wirklich entfernen?");
    put(ERRMS0, "Möchten Sie die neuen Einstellungen des HOB Proxy Server " +
        "speichern?");
    put(ERRMS1, "Das Logbuch kann nicht gelesen werden.\n" +
        "Es besteht keine Verbindung zu HOB Proxy Server.");
    // The German verb comes after the port number, so ERRMS3 carries " verbinden." to end the
    // sentence: "...mit Port 8080 verbinden.".
    put(ERRMS2, "\nWenn Sie \"Jetzt\" drücken, wird die Verbindung zu " +
        "HOB Proxy Server getrennt. " +
        "Beim nächsten Anmelden an HOB Proxy Server müssen Sie sich mit Port ");
    put(ERRMS3, " verbinden.");
    put(ERRMS4, "\nDie Verbindungseinstellungen wurden geändert.");

    put(ERRMS5, "Kann nicht zu HOB Proxy Server verbinden - " +
        "keine Adresse gefunden.");
    put(ERRMS6, "Kann nicht zu HOB Proxy Server verbinden - " +
        "keine AID gefunden.");
    // ERRMS7, a name A, ERRMS8, a host B and ERRMS9 read "Kann nicht zu HOB Proxy Server A auf B
    // verbinden." followed by a new line with the check-it advice.
    put(ERRMS7, "Kann nicht zu HOB Proxy Server ");
    put(ERRMS8, " auf ");
    put(ERRMS9, " verbinden.\n" +
        "Überprüfen Sie, ob der Proxy Server aktiv ist und beim Start des " +
        "Proxy Server die korrekte und vollständige Host-Adresse mit " +
        "der Kommandozeile übergeben wurde.");
    
    // ERRP0 and ERRP2 hold identical text under distinct keys.
    put(ERRP0, "Installationsverzeichnis von HOB Portal angeben.");
    // The trailing line break lets another line follow this text.
    put(ERRP1, "Die Anwendung konnte benötigte Dateien nicht finden.\n");
    put(ERRP2, "Installationsverzeichnis von HOB Portal angeben.");


    // Frame Editor Konfiguration
    put(FELTEXT, "Konfiguration bearbeiten");
    // FELICON holds a single letter, unlike the captions around it, and the English class uses a
    // different letter.
    put(FELICON, "Z");
    put(LNTEXT, "Konfiguration hinzufügen");

    // Die Details des Connection ändern, hinzufügen oder compile
    put(LIP0, "Eingangs-Port:");
    put(LIP1, "Host-Name / IP-Adresse:");
    put(LIP2, "Host-Port:");
    put(LOP0, "IP-Adresse der Eingangskarte:");
    put(LOP1, "IP-Adresse der Ausgangskarte:");
    put(LSLIMIT, "Sitzungslimit:");
    put(LTVALUE, "Trennen nach");
    put(LTMIN, "Min Leerlauf");
    put(LFILE, "Dateiname (ohne Pfad):");
    put(LNAME, "Name:");
    put(LWTSBPRT, "WTS-Broadcast-Port:");
    // CB0 and CB1 carry the same caption under two keys.
    put(CB0, "Primäre Karte verwenden");
    put(CB1, "Primäre Karte verwenden");
    put(CB2, "SSL/TLS-Sicherheit verwenden");
    put(CB3, "Trace aktivieren");
    put(CB4, "KeepAlive-Pakete auf der Eingangsseite unterstützen");
    put(CB5, "KeepAlive-Pakete auf der Ausgangsseite unterstützen");
    // The frame titles keep a space at each end, so the text stands apart from the frame border it
    // is drawn on.
    put(FR0, " TCP/IP-Verbindung ");
    put(FR1, " Datensicherheit ");
    put(FR2, " Sitzungen ");
    put(FR3, " Gateway-Typ ");
    put(FR4, " Tracing ");
    put(FR5, " Tipps ");

    put(BT0, "Hinzufügen");

    put(RD0, "Standard 1:1");
    put(RD1, "FTP-Verbindung");
    put(RDWTS, "Windows Terminal Server");

    // Einstellungen, Dialogbox
    put(FST0, "HOB Proxy Server-Einstellungen");

    put(FGTNL, "Erfasste Vorgänge:");
    // The unit KB is part of the label, so values entered here are read by the user as kilobytes.
    put(FGTMAXS, "Max. Dateigröße [KB]:");

    put(CB6, "auf der Eingangsseite");
    put(CB7, "auf der Ausgangsseite");

    put(FSR0, " Verbindungen ");
    put(FSR1, " SSL/TLS-Sicherheit ");
    put(FSR2, " Logbuch ");
    put(FSR3, " Tipps ");

    put(LD0, "Host-Name/IP-Adresse:");
    put(LD1, "Port:");

    // The four log levels, from errors only to full information.
    put(RD6, "Nur Fehler");
    put(RD7, "Warnungen");
    put(RD8, "Meldungen");
    put(RD9, "Informationen");

    // The embedded line break splits the tip into two lines, one about the SSL/TLS side and one
    // about the port.
    put(TSAPTIP1, "Legen Sie fest, auf welcher Seite des HOB Proxy Server " +
        "SSL/TLS-Sicherheit verfügbar ist.\n" +
        "Legen Sie einen Port fest um mit dem HOB Proxy Server zu " +
        "kommunizieren.");

    // Errors

    put(ERR0, "<null>-Pointer");
    // {0} and {1} are MessageFormat placeholders; the arguments "gw1" and 3 give "Der Name \"gw1\"
    // ist bereits vorhanden in Zeile 3.".
    put(ERR1, "Der Name \"{0}\" ist bereits vorhanden in Zeile {1}.");
    put(ERR2, "Ungültige Port-Nummer \"{0}\" in Zeile {1}.");
    put(ERR3, "Die Port-Nummer \"{0}\" ist bereits vorhanden in Zeile {1}.");

    // Specifies the name of the directory with Help files
    put(HELPBASE, "help/de/entpradmin/Content/");
  }
}
