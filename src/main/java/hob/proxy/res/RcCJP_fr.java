/*
 * Supplies the French texts for the proxy configuration tool as a string table: getContents fills
 * the table through put, pairing each single-character key (or the word HELPBASE) with a label,
 * caption, menu entry, message fragment or help path. It uses the same key ranges as the Spanish
 * table, grouped under the same headings. The class name ends in the _fr locale suffix used by
 * Java resource bundles. Several messages are fragments joined around a field name, file name or
 * number, so their quotes, spaces and line breaks must stay in place.
 */
package hob.proxy.res;

import hob.tools.HashtableResourceBundle;

/**
 * HOB Proxy String Table Class.<br>
 * FRANÇAIS<br>
 */
public class RcCJP_fr extends HashtableResourceBundle {
    
    /**
     * Overrides the base-class hook and returns nothing; every statement in it is a put call, so a
     * new text needs one more put with the key the caller requests.
     */
    @Override
    protected final void getContents() {
        // This table defines keys 0100 to 0110 but has no 0111 entry, which the Spanish table does
        // define.
        put ("\u0100", "OK");
        put ("\u0101", "Annuler");
        put ("\u0102", "Aide");
        put ("\u0103", "Défaut");
        put ("\u0104", "<vide>");
        put ("\u0105", "<inconnu>");
        put ("\u0106", " utiliser la valeur de défaut");
        put ("\u0107", "Passerelle");
        put ("\u0108", "sans limitation");
        put ("\u0109", "<blanc>");
        put ("\u0110", "Protocole");
        //
        // Dialog
        put ("\u1000", "Configuration du HOB Proxy EA");
        put ("\u1001", " (non connecté)");
        // The 1002 value leaves its parenthesis open and 1003 closes it, so a server name goes
        // between the two.
        put ("\u1002", " (actif sur serveur ");
        put ("\u1003", ")");
        put ("\u1005", "Port d´entrée");
        put ("\u1006", "Adresse IP de carte (entrée)");
        put ("\u1007", "Adresse IP de carte (sortie)");
        put ("\u1008", "Nom/Adresse IP hôte");
        put ("\u1009", "Port hôte");
        put ("\u100A", "Sécurisation");
        put ("\u100B", "Nom");
        put ("\u100C", "Type");
        put ("\u100D", "Sessions");
        put ("\u100E", "Notifications d´état");
        put ("\u100F", "État");
        put ("\u1020", "Nouveau");
        put ("\u1021", "Modifier...");
        put ("\u1022", "Supprimer");
        put ("\u1023", "Mettre à jour");
        put ("\u1030", "Fichier");
        put ("\u1031", "Terminer");
        put ("\u1032", "Options");
        put ("\u1033", "Paramétrage...");
        put ("\u1034", "Journal...");
        put ("\u1035", "Aide");
        put ("\u1036", "Sujets d´aide");
        put ("\u1037", "Nouveau");
        // Eleven letters in a single string, the same count as the Spanish table; edits should
        // keep the count matching.
        put ("\u1040", "NELADBOIGHM");  // access keys

        //
        // Confirmation Dialog
        put ("\u1060", "Modifier");
        put ("\u1061", "Après déconnexion");
        put ("\u1062", "Oui");
        put ("\u1063", "Non");
        put ("\u1064", "Tous");
        put ("\u1065", "Continuer");
        put ("\u1066", "Répéter");
        put ("\u1067", "Maintenant");
        put ("\u1068", "Après redémarrage");
        put ("\u1069", "Nouveau");
        put ("\u106A", "Modifier");
        //
        // Dialog "under development"
        put ("\u14FF", "En cours de développement...");
        //
        // Messages:
        put ("\u1500", "Ecriture impossible dans fichier \"");
        put ("\u1501", "\".");
        // The 1502 and 1503 values surround an error identifier, with 1503 ending in a line break
        // before further detail.
        put ("\u1502", "L´erreur interne ");
        put ("\u1503", " s´est produite:\n");
        put ("\u1504", "Une erreur exceptionelle s´est produite.\nErreur: ");
        put ("\u1505", ".\nException: ");
        put ("\u1506", "Le champ \"");
        put ("\u1507", "\" est vide.\nVoulez-vous y inscrire une valeur ou utiliser la valeur de défaut \"");
        put ("\u1508", "\"? ");
        put ("\u150A", "Une passerelle nommée \"");
        put ("\u150B", "\" existe déjà.\nVoulez-vous écraser le paramétrage?\nSi vous faites ceci, toutes les connexions sur cette passerelle vont être fermées.");
        put ("\u150C", "La valeur du champ \"");
        // The 150D value ends after the minimum label and 150E starts with a line break before the
        // maximum label, so each number follows its own label on a separate line.
        put ("\u150D", "\" doit être un nombre entier.\nMinimum:  ");
        put ("\u150E", "\nMaximum:  ");
        // Both notes begin with a line break so they can be appended below the integer-range
        // message.
        put ("\u150F", "\nNotez: \"0\" signifie \"Nombre de sessions illimité\" !");
        put ("\u1510", "\nNotez: \"0\" signifie \"illimité\" !");
        put ("\u1520", "Valeur requise dans champ \"");
        put ("\u1521", "\".");
        put ("\u1522", "Le paramétrage de la psserelle \"");
        put ("\u1523", "\" a été modifié.\nVoulez-vous enregistrer et (écrase données existantes)?");
        put ("\u1524", "Aucune passerelle a été choisie.");
        put ("\u1525", "Le Proxy EA est actif.\nDéterminez quand les modifications prennent effet: Immédiatement ou après prochain redémarrage?");
        put ("\u1526", "\nNotez: \"Maintenant\" signifie que toutes les sessions actives vont être fermées.");
        put ("\u1527", "Voulez-vous vraiment supprimer la passerelle \"");
        put ("\u1528", "\"?");
        put ("\u1530", "Voulez-vous enregistrer le nouveau paramétrage du Proxy EA?");
        put ("\u1531", "Lecture du journal impossible.\nIl n´existe pas de connexion au Proxy EA.");
        put ("\u1532", "Indiquer répertoire de base de HOB EA.");
        put ("\u1533", "L´application n´a pas pu repérer les fichiers requis.\n");
        put ("\u1534", "Indiquer répertoire de base de HOB EA.");
        put ("\u1540", "\nLe paramétrage a été modifié.");
        // The 1541 value ends with a label and 1542 supplies the closing period, so the new port
        // number goes between them.
        put ("\u1541", "\nSi vous cliquez \"Maintenant\", la connexion au Proxy EA va être séparée. Le nouveau port de connexion est ");
        put ("\u1542", ".");
        put ("\u1544", "Connexion au Proxy EA impossible - pas d´adresse disponible.");
        put ("\u1545", "Connexion au Proxy EA impossible - pas d´AID dispobible.");
        // The 1546, 1547 and 1548 values combine into one sentence, with 1548 opening with a space
        // and the word for impossible so the sentence follows French word order.
        put ("\u1546", "Connexion au Proxy EA ");
        put ("\u1547", " sur ");
        put ("\u1548", " impossible.\nVérifiez si le Proxy EA est actif et que l´adresse du hôte a été correctement indiquée dans la ligne de commande lors du lancement du serveur Proxy EA.");
        //
        // Tab-Texts for Configuration:
        put ("\u2000", "Modifier paramétrage");
        put ("\u2001", "Ajouter paramétrage");
        put ("\u200F", "Z");
        put ("\u2010", "Port entrée:");
        put ("\u2011", "Nom hôte/ adresse IP:");
        put ("\u2012", "Port hôte:");
        put ("\u2013", "Adresse IP de carte (entrée):");
        put ("\u2014", "Adresse IP de carte (sortie):");
        put ("\u2015", "Limite de sessions:");
        // The 2016 and 2017 values sit on either side of an idle-time count, which is entered
        // between them.
        put ("\u2016", "Séparer après");
        put ("\u2017", "min. inactives");
        put ("\u2018", "Nom de fichier (sans chemin):");
        put ("\u2019", "Nom:");
        put ("\u201A", "Port broadcast WTS:");
        // The 2020 and 2021 values share the same text but stay separate keys.
        put ("\u2020", "Utiliser carte primaire");
        put ("\u2021", "Utiliser carte primaire");
        // Tab-Texts for Encryption:  
        put ("\u2022", "Utiliser sécurisation SSL/TLS");
        //
        // Tab-Texts for Trace:
        put ("\u2023", "Activer trace");
        //
        // KeepAlive support:
        put ("\u2024", "Supporter paquets 'KeepAlive' sur côté entrée");
        put ("\u2025", "Supporter paquets 'KeepAlive' sur côté sortie");
        // Section titles from 202A to 202F are padded with a space on each side, matching the
        // Spanish table.
        put ("\u202A", " Connexion TCP/IP ");
        put ("\u202B", " Cryptage ");
        put ("\u202C", " Sessions ");
        put ("\u202D", " Type de passerelle ");
        put ("\u202E", " Trace ");
        put ("\u202F", " Infos ");
        put ("\u2030", "Ajouter");
        // Gateway types:
        put ("\u2040", "Standard 1:1");
        put ("\u2041", "Connexion FTP");
        put ("\u2042", "Windows Terminal Serveur");
        //
        // Dialog
        put ("\u2100", "Paramétrage Proxy EA");
        put ("\u2110", "Actions enregistrées:");
        put ("\u2111", "Taille max. de fichier [KO]:");
        put ("\u2113", "Nom hôte/ adresse IP:");
        put ("\u2114", "Port:");
        put ("\u2120", "côté entrée");
        put ("\u2121", "côté sortie");
        put ("\u212D", " Connexions ");
        put ("\u212C", " Cryptage SSL/TLS ");
        put ("\u212E", " Journal ");
        put ("\u212F", " Infos ");
        put ("\u2130", "Erreurs");
        put ("\u2131", "Avertissements");
        put ("\u2132", "Messages");
        put ("\u2133", "Informations");
        put ("\u2140", "Indiquez de quel côté du Proxy EA le cryptage doit être actif.\nChoisissez un port pour la communication avec le Proxy EA.");
        put ("\uA000", "<null>-Pointer");
        // Entries A001 to A003 carry the numbered placeholders {0} and {1} for a name or port and
        // a row.
        put ("\uA001", "Le nom \"{0}\" existe déjà dans ligne {1}.");
        put ("\uA002", "Numéro de port \"{0}\" invalide dans ligne {1}.");
        put ("\uA003", "Numéro de port \"{0}\" existe déjà dans ligne {1}.");
        // Help IDs
        put ("HELPBASE", "help/en/entpradmin/Content/");
    }
}
