package fr.pcsoft.wdjava.framework.sms;

import android.app.Activity;
import android.database.Cursor;
import android.net.Uri;
import android.telephony.PhoneNumberUtils;
import android.telephony.SmsManager;
import android.telephony.SmsMessage;
import android.telephony.TelephonyManager;

import fr.pcsoft.wdjava.api.WDCOM.WDAPISMS;
import fr.pcsoft.wdjava.framework.debug.WDLog;
import fr.pcsoft.wdjava.framework.exception.WDException;
import fr.pcsoft.wdjava.framework.utils.DateFormatter;
import fr.pcsoft.wdjava.framework.utils.StringUtils;
import fr.pcsoft.wdjava.framework.utils.WDTask;
import fr.pcsoft.wdjava.framework.projet.WDAppManager;
import fr.pcsoft.wdjava.framework.projet.WDProjet;
import fr.pcsoft.wdjava.framework.ressource.message.WDMSG;

import java.util.Date;
import java.util.Locale;

public class SmsInbox {

private static final String COL_BODY;

private static final String COL_DATE;

private static final String COL_ADDRESS;

private static final String COL_ID;

private static final String URI_SMS;

private static final String[] STRINGS;

private static Cursor currentCursor = null;

private static int sendTimeout;
static {
  COL_ADDRESS = decodeString(toCharArray(""));
  COL_ID = decodeString(toCharArray(""));
  COL_DATE = decodeString(toCharArray(""));
  URI_SMS = decodeString(toCharArray(""));
  COL_BODY = decodeString(toCharArray(""));
  STRINGS = new String[196];
  STRINGS[0] = decodeString(toCharArray(""));
  STRINGS[1] = decodeString(toCharArray(""));
  STRINGS[2] = decodeString(toCharArray(""));
  STRINGS[3] = decodeString(toCharArray(""));
  STRINGS[4] = decodeString(toCharArray(""));
  STRINGS[5] = decodeString(toCharArray(""));
  STRINGS[6] = decodeString(toCharArray(""));
  STRINGS[7] = decodeString(toCharArray(""));
  STRINGS[8] = decodeString(toCharArray(""));
  STRINGS[9] = decodeString(toCharArray(""));
  STRINGS[10] = decodeString(toCharArray(""));
  STRINGS[11] = decodeString(toCharArray(""));
  STRINGS[12] = decodeString(toCharArray(""));
  STRINGS[13] = decodeString(toCharArray(""));
  STRINGS[14] = decodeString(toCharArray(""));
  STRINGS[15] = decodeString(toCharArray(""));
  STRINGS[16] = decodeString(toCharArray(""));
  STRINGS[17] = decodeString(toCharArray(""));
  STRINGS[18] = decodeString(toCharArray(""));
  STRINGS[19] = decodeString(toCharArray(""));
  STRINGS[20] = decodeString(toCharArray(""));
  STRINGS[21] = decodeString(toCharArray(""));
  STRINGS[22] = decodeString(toCharArray(""));
  STRINGS[23] = decodeString(toCharArray(""));
  STRINGS[24] = decodeString(toCharArray(""));
  STRINGS[25] = decodeString(toCharArray(""));
  STRINGS[26] = decodeString(toCharArray(""));
  STRINGS[27] = decodeString(toCharArray(""));
  STRINGS[28] = decodeString(toCharArray(""));
  STRINGS[29] = decodeString(toCharArray(""));
  STRINGS[30] = decodeString(toCharArray(""));
  STRINGS[31] = decodeString(toCharArray(""));
  STRINGS[32] = decodeString(toCharArray(""));
  STRINGS[33] = decodeString(toCharArray(""));
  STRINGS[34] = decodeString(toCharArray(""));
  STRINGS[35] = decodeString(toCharArray(""));
  STRINGS[36] = decodeString(toCharArray(""));
  STRINGS[37] = decodeString(toCharArray(""));
  STRINGS[38] = decodeString(toCharArray(""));
  STRINGS[39] = decodeString(toCharArray(""));
  STRINGS[40] = decodeString(toCharArray(""));
  STRINGS[41] = decodeString(toCharArray(""));
  STRINGS[42] = decodeString(toCharArray(""));
  STRINGS[43] = decodeString(toCharArray(""));
  STRINGS[44] = decodeString(toCharArray(""));
  STRINGS[45] = decodeString(toCharArray(""));
  STRINGS[46] = decodeString(toCharArray(""));
  STRINGS[47] = decodeString(toCharArray(""));
  STRINGS[48] = decodeString(toCharArray(""));
  STRINGS[49] = decodeString(toCharArray(""));
  STRINGS[50] = decodeString(toCharArray(""));
  STRINGS[51] = decodeString(toCharArray(""));
  STRINGS[52] = decodeString(toCharArray(""));
  STRINGS[53] = decodeString(toCharArray(""));
  STRINGS[54] = decodeString(toCharArray(""));
  STRINGS[55] = decodeString(toCharArray(""));
  STRINGS[56] = decodeString(toCharArray(""));
  STRINGS[57] = decodeString(toCharArray(""));
  STRINGS[58] = decodeString(toCharArray(""));
  STRINGS[59] = decodeString(toCharArray(""));
  STRINGS[60] = decodeString(toCharArray(""));
  STRINGS[61] = decodeString(toCharArray(""));
  STRINGS[62] = decodeString(toCharArray(""));
  STRINGS[63] = decodeString(toCharArray(""));
  STRINGS[64] = decodeString(toCharArray(""));
  STRINGS[65] = decodeString(toCharArray(""));
  STRINGS[66] = decodeString(toCharArray(""));
  STRINGS[67] = decodeString(toCharArray(""));
  STRINGS[68] = decodeString(toCharArray(""));
  STRINGS[69] = decodeString(toCharArray(""));
  STRINGS[70] = decodeString(toCharArray(""));
  STRINGS[71] = decodeString(toCharArray(""));
  STRINGS[72] = decodeString(toCharArray(""));
  STRINGS[73] = decodeString(toCharArray(""));
  STRINGS[74] = decodeString(toCharArray(""));
  STRINGS[75] = decodeString(toCharArray(""));
  STRINGS[76] = decodeString(toCharArray(""));
  STRINGS[77] = decodeString(toCharArray(""));
  STRINGS[78] = decodeString(toCharArray(""));
  STRINGS[79] = decodeString(toCharArray(""));
  STRINGS[80] = decodeString(toCharArray(""));
  STRINGS[81] = decodeString(toCharArray(""));
  STRINGS[82] = decodeString(toCharArray(""));
  STRINGS[83] = decodeString(toCharArray(""));
  STRINGS[84] = decodeString(toCharArray(""));
  STRINGS[85] = decodeString(toCharArray(""));
  STRINGS[86] = decodeString(toCharArray(""));
  STRINGS[87] = decodeString(toCharArray(""));
  STRINGS[88] = decodeString(toCharArray(""));
  STRINGS[89] = decodeString(toCharArray(""));
  STRINGS[90] = decodeString(toCharArray(""));
  STRINGS[91] = decodeString(toCharArray(""));
  STRINGS[92] = decodeString(toCharArray(""));
  STRINGS[93] = decodeString(toCharArray(""));
  STRINGS[94] = decodeString(toCharArray(""));
  STRINGS[95] = decodeString(toCharArray(""));
  STRINGS[96] = decodeString(toCharArray(""));
  STRINGS[97] = decodeString(toCharArray(""));
  STRINGS[98] = decodeString(toCharArray(""));
  STRINGS[99] = decodeString(toCharArray(""));
  STRINGS[100] = decodeString(toCharArray(""));
  STRINGS[101] = decodeString(toCharArray(""));
  STRINGS[102] = decodeString(toCharArray(""));
  STRINGS[103] = decodeString(toCharArray(""));
  STRINGS[104] = decodeString(toCharArray(""));
  STRINGS[105] = decodeString(toCharArray(""));
  STRINGS[106] = decodeString(toCharArray(""));
  STRINGS[107] = decodeString(toCharArray(""));
  STRINGS[108] = decodeString(toCharArray(""));
  STRINGS[109] = decodeString(toCharArray(""));
  STRINGS[110] = decodeString(toCharArray(""));
  STRINGS[111] = decodeString(toCharArray(""));
  STRINGS[112] = decodeString(toCharArray(""));
  STRINGS[113] = decodeString(toCharArray(""));
  STRINGS[114] = decodeString(toCharArray(""));
  STRINGS[115] = decodeString(toCharArray(""));
  STRINGS[116] = decodeString(toCharArray(""));
  STRINGS[117] = decodeString(toCharArray(""));
  STRINGS[118] = decodeString(toCharArray(""));
  STRINGS[119] = decodeString(toCharArray(""));
  STRINGS[120] = decodeString(toCharArray(""));
  STRINGS[121] = decodeString(toCharArray(""));
  STRINGS[122] = decodeString(toCharArray(""));
  STRINGS[123] = decodeString(toCharArray(""));
  STRINGS[124] = decodeString(toCharArray(""));
  STRINGS[125] = decodeString(toCharArray(""));
  STRINGS[126] = decodeString(toCharArray(""));
  STRINGS[127] = decodeString(toCharArray(""));
  STRINGS[128] = decodeString(toCharArray(""));
  STRINGS[129] = decodeString(toCharArray(""));
  STRINGS[130] = decodeString(toCharArray(""));
  STRINGS[131] = decodeString(toCharArray(""));
  STRINGS[132] = decodeString(toCharArray(""));
  STRINGS[133] = decodeString(toCharArray(""));
  STRINGS[134] = decodeString(toCharArray(""));
  STRINGS[135] = decodeString(toCharArray(""));
  STRINGS[136] = decodeString(toCharArray(""));
  STRINGS[137] = decodeString(toCharArray(""));
  STRINGS[138] = decodeString(toCharArray(""));
  STRINGS[139] = decodeString(toCharArray(""));
  STRINGS[140] = decodeString(toCharArray(""));
  STRINGS[141] = decodeString(toCharArray(""));
  STRINGS[142] = decodeString(toCharArray(""));
  STRINGS[143] = decodeString(toCharArray(""));
  STRINGS[144] = decodeString(toCharArray(""));
  STRINGS[145] = decodeString(toCharArray(""));
  STRINGS[146] = decodeString(toCharArray(""));
  STRINGS[147] = decodeString(toCharArray(""));
  STRINGS[148] = decodeString(toCharArray(""));
  STRINGS[149] = decodeString(toCharArray(""));
  STRINGS[150] = decodeString(toCharArray(""));
  STRINGS[151] = decodeString(toCharArray(""));
  STRINGS[152] = decodeString(toCharArray(""));
  STRINGS[153] = decodeString(toCharArray(""));
  STRINGS[154] = decodeString(toCharArray(""));
  STRINGS[155] = decodeString(toCharArray(""));
  STRINGS[156] = decodeString(toCharArray(""));
  STRINGS[157] = decodeString(toCharArray(""));
  STRINGS[158] = decodeString(toCharArray(""));
  STRINGS[159] = decodeString(toCharArray(""));
  STRINGS[160] = decodeString(toCharArray(""));
  STRINGS[161] = decodeString(toCharArray(""));
  STRINGS[162] = decodeString(toCharArray(""));
  STRINGS[163] = decodeString(toCharArray(""));
  STRINGS[164] = decodeString(toCharArray(""));
  STRINGS[165] = decodeString(toCharArray(""));
  STRINGS[166] = decodeString(toCharArray(""));
  STRINGS[167] = decodeString(toCharArray(""));
  STRINGS[168] = decodeString(toCharArray(""));
  STRINGS[169] = decodeString(toCharArray(""));
  STRINGS[170] = decodeString(toCharArray(""));
  STRINGS[171] = decodeString(toCharArray(""));
  STRINGS[172] = decodeString(toCharArray(""));
  STRINGS[173] = decodeString(toCharArray(""));
  STRINGS[174] = decodeString(toCharArray(""));
  STRINGS[175] = decodeString(toCharArray(""));
  STRINGS[176] = decodeString(toCharArray(""));
  STRINGS[177] = decodeString(toCharArray(""));
  STRINGS[178] = decodeString(toCharArray(""));
  STRINGS[179] = decodeString(toCharArray(""));
  STRINGS[180] = decodeString(toCharArray(""));
  STRINGS[181] = decodeString(toCharArray(""));
  STRINGS[182] = decodeString(toCharArray(""));
  STRINGS[183] = decodeString(toCharArray(""));
  STRINGS[184] = decodeString(toCharArray(""));
  STRINGS[185] = decodeString(toCharArray(""));
  STRINGS[186] = decodeString(toCharArray(""));
  STRINGS[187] = decodeString(toCharArray(""));
  STRINGS[188] = decodeString(toCharArray(""));
  STRINGS[189] = decodeString(toCharArray(""));
  STRINGS[190] = decodeString(toCharArray(""));
  STRINGS[191] = decodeString(toCharArray(""));
  STRINGS[192] = decodeString(toCharArray(""));
  STRINGS[193] = decodeString(toCharArray(""));
  STRINGS[194] = decodeString(toCharArray(""));
  STRINGS[195] = decodeString(toCharArray(""));
  currentCursor = null;
  sendTimeout = 10000;
  WDProjet.getInstance().ajouterEcouteurProjet(new ProjectListener());
}

static final void closeCursor() {
  if (currentCursor != null) {
    currentCursor.close();
    currentCursor = null;
  }
}

public static final int countMessages() {
  Cursor cursor = null;
  try {
    return ((cursor = queryInbox()) == null) ? 0 : cursor.getCount();
  } finally {
    if (cursor != null) {
      cursor.close();
    }
  }
}

public static final boolean deleteMessage(int index) throws WDException {
  Cursor cursor = null;
  try {
    if ((cursor = queryInbox()) != null) {
      boolean inRange = (cursor.moveToPosition(index - 1)) &&
          (!cursor.isAfterLast()) && (!cursor.isBeforeFirst());
      if (inRange) {
        int id = -1;
        int idColIndex = cursor.getColumnIndex(COL_ID);
        if (idColIndex != -1) {
          id = cursor.getInt(idColIndex);
        }
        long date = -1L;
        int dateColIndex = cursor.getColumnIndex(COL_DATE);
        if (dateColIndex != -1) {
          date = cursor.getLong(dateColIndex);
        }
        int deleted = WDAppManager.getResolver()
            .delete(Uri.parse(new StringBuilder().append(STRINGS[13])
            .append(id).toString()), STRINGS[12],
            new String[] { String.valueOf(date) });
        if (deleted > 0) {
          if ((currentCursor != null) && (!currentCursor.isClosed())) {
            currentCursor.requery();
          }
          return true;
        }
        return false;
      }
      throw new WDException(WDMSG.getMessage(STRINGS[14]));
    }
  } finally {
    if (cursor != null) {
      cursor.close();
    }
  }
  return false;
}

private static final void fillFromCursor(Cursor cursor) {
  if ((cursor != null) && (!cursor.isClosed()) &&
      (!cursor.isBeforeFirst()) && (!cursor.isAfterLast())) {
    int idx = cursor.getColumnIndex(COL_DATE);
    WDAPISMS.DateReception.setValeur(idx==-1?"":DateFormatter.format(new Date(cursor.getLong(idx))));
    idx = cursor.getColumnIndex(COL_BODY);
    WDAPISMS.Message.setValeur(idx==-1?"":cursor.getString(idx));
    idx = cursor.getColumnIndex(COL_ADDRESS);
    String address = idx==-1?"":cursor.getString(idx);
    WDAPISMS.Numero.setValeur(address);
    WDAPISMS.Indice.setValeur(cursor.getPosition() + 1);
    WDAPISMS.TypeNumero.setValeur(address.indexOf('+') == 0 ? 1 : 2);
    return;
  }
  WDLog.trace(STRINGS[1]);
}

// Looks up the prefix for the SIM card's country (the default locale's country in the emulator).
public static final String getCountryPrefix() {
  String countryCode = null;
  if (WDProjet.getInstance().isExecDansEmulateur()) {
    countryCode = Locale.getDefault().getCountry();
  } else {
    TelephonyManager telephonyManager = (TelephonyManager) WDAppManager
        .getCtxAndroid().getSystemService(STRINGS[29]);
    if (telephonyManager != null) {
      countryCode = telephonyManager.getSimCountryIso();
    } else {
      countryCode = "";
    }
  }
  String prefix = "";
  if ((countryCode != null) && (countryCode.length() == 2)) {
    countryCode = countryCode.toUpperCase();
    switch (countryCode.charAt(0)) {
      case 'A':
        switch (countryCode.charAt(1)) {
          case 'D':
            prefix = STRINGS[52];
            break;
          case 'E':
            prefix = STRINGS[189];
            break;
          case 'F':
            prefix = STRINGS[127];
            break;
          case 'L':
            prefix = STRINGS[103];
            break;
          case 'M':
            prefix = STRINGS[30];
            break;
          case 'O':
            prefix = STRINGS[102];
            break;
          case 'Q':
            prefix = STRINGS[111];
            break;
          case 'R':
            prefix = STRINGS[175];
            break;
          case 'T':
            prefix = STRINGS[75];
            break;
          case 'U':
            prefix = STRINGS[157];
            break;
          case 'Z':
            prefix = STRINGS[90];
        }
        break;
      case 'B':
        switch (countryCode.charAt(1)) {
          case 'A':
            prefix = STRINGS[100];
            break;
          case 'B':
            prefix = STRINGS[83];
            break;
          case 'D':
            prefix = STRINGS[166];
            break;
          case 'E':
            prefix = STRINGS[161];
            break;
          case 'F':
            prefix = STRINGS[177];
            break;
          case 'G':
            prefix = STRINGS[141];
            break;
          case 'H':
            prefix = STRINGS[145];
            break;
          case 'I':
            prefix = STRINGS[87];
            break;
          case 'J':
            prefix = STRINGS[97];
            break;
          case 'M':
            prefix = STRINGS[55];
            break;
          case 'N':
            prefix = STRINGS[163];
            break;
          case 'O':
            prefix = STRINGS[124];
            break;
          case 'R':
            prefix = STRINGS[120];
            break;
          case 'S':
            prefix = STRINGS[16];
            break;
          case 'T':
            prefix = STRINGS[169];
            break;
          case 'W':
            prefix = STRINGS[68];
            break;
          case 'Y':
            prefix = STRINGS[65];
            break;
          case 'Z':
            prefix = STRINGS[61];
        }
        break;
      case 'C':
        switch (countryCode.charAt(1)) {
          case 'A':
            prefix = "";
            break;
          case 'D':
            prefix = STRINGS[25];
            break;
          case 'F':
            prefix = STRINGS[174];
            break;
          case 'G':
            prefix = STRINGS[86];
            break;
          case 'H':
            prefix = STRINGS[99];
            break;
          case 'I':
            prefix = STRINGS[38];
            break;
          case 'L':
            prefix = STRINGS[80];
            break;
          case 'M':
            prefix = STRINGS[147];
            break;
          case 'N':
            prefix = STRINGS[31];
            break;
          case 'O':
            prefix = STRINGS[118];
            break;
          case 'R':
            prefix = STRINGS[74];
            break;
          case 'U':
            prefix = STRINGS[79];
            break;
          case 'V':
            prefix = STRINGS[62];
            break;
          case 'Y':
            prefix = STRINGS[165];
            break;
          case 'Z':
            prefix = STRINGS[149];
        }
        break;
      case 'D':
        switch (countryCode.charAt(1)) {
          case 'E':
            prefix = STRINGS[136];
            break;
          case 'J':
            prefix = STRINGS[142];
            break;
          case 'K':
            prefix = STRINGS[144];
            break;
          case 'O':
            prefix = STRINGS[162];
            break;
          case 'Z':
            prefix = STRINGS[192];
        }
        break;
      case 'E':
        switch (countryCode.charAt(1)) {
          case 'C':
            prefix = STRINGS[184];
            break;
          case 'E':
            prefix = STRINGS[28];
            break;
          case 'G':
            prefix = STRINGS[195];
            break;
          case 'S':
            prefix = STRINGS[53];
            break;
          case 'T':
            prefix = STRINGS[132];
        }
        break;
      case 'F':
        switch (countryCode.charAt(1)) {
          case 'I':
            prefix = STRINGS[139];
            break;
          case 'R':
            prefix = STRINGS[89];
            break;
          case 'O':
            prefix = STRINGS[107];
        }
        break;
      case 'G':
        switch (countryCode.charAt(1)) {
          case 'A':
            prefix = STRINGS[50];
            break;
          case 'B':
            prefix = STRINGS[37];
            break;
          case 'E':
            prefix = STRINGS[73];
            break;
          case 'F':
            prefix = STRINGS[167];
            break;
          case 'H':
            prefix = STRINGS[109];
            break;
          case 'I':
            prefix = STRINGS[27];
            break;
          case 'L':
            prefix = STRINGS[113];
            break;
          case 'M':
            prefix = STRINGS[54];
            break;
          case 'N':
            prefix = STRINGS[15];
            break;
          case 'P':
            prefix = STRINGS[64];
            break;
          case 'Q':
            prefix = STRINGS[15];
            break;
          case 'R':
            prefix = STRINGS[172];
            break;
          case 'T':
            prefix = STRINGS[71];
            break;
          case 'W':
            prefix = STRINGS[84];
            break;
          case 'Y':
            prefix = STRINGS[148];
        }
        break;
      case 'H':
        switch (countryCode.charAt(1)) {
          case 'K':
            prefix = STRINGS[32];
            break;
          case 'N':
            prefix = STRINGS[193];
            break;
          case 'R':
            prefix = STRINGS[178];
            break;
          case 'T':
            prefix = STRINGS[72];
            break;
          case 'U':
            prefix = STRINGS[129];
        }
        break;
      case 'I':
        switch (countryCode.charAt(1)) {
          case 'D':
            prefix = STRINGS[131];
            break;
          case 'E':
            prefix = STRINGS[35];
            break;
          case 'L':
            prefix = STRINGS[154];
            break;
          case 'N':
            prefix = STRINGS[93];
            break;
          case 'Q':
            prefix = STRINGS[173];
            break;
          case 'R':
            prefix = STRINGS[76];
            break;
          case 'S':
            prefix = STRINGS[190];
            break;
          case 'T':
            prefix = STRINGS[18];
        }
        break;
      case 'J':
        switch (countryCode.charAt(1)) {
          case 'M':
            prefix = STRINGS[57];
            break;
          case 'O':
            prefix = STRINGS[34];
            break;
          case 'P':
            prefix = STRINGS[138];
        }
        break;
      case 'K':
        switch (countryCode.charAt(1)) {
          case 'E':
            prefix = STRINGS[153];
            break;
          case 'G':
            prefix = STRINGS[116];
            break;
          case 'H':
            prefix = STRINGS[128];
            break;
          case 'M':
            prefix = STRINGS[42];
            break;
          case 'P':
            prefix = STRINGS[81];
            break;
          case 'R':
            prefix = STRINGS[164];
            break;
          case 'W':
            prefix = STRINGS[36];
            break;
          case 'Z':
            prefix = "";
        }
        break;
      case 'L':
        switch (countryCode.charAt(1)) {
          case 'A':
            prefix = STRINGS[88];
            break;
          case 'B':
            prefix = STRINGS[110];
            break;
          case 'I':
            prefix = STRINGS[26];
            break;
          case 'K':
            prefix = STRINGS[63];
            break;
          case 'R':
            prefix = STRINGS[49];
            break;
          case 'S':
            prefix = STRINGS[105];
            break;
          case 'T':
            prefix = STRINGS[150];
            break;
          case 'U':
            prefix = STRINGS[114];
            break;
          case 'V':
            prefix = STRINGS[160];
        }
        break;
      case 'M':
        switch (countryCode.charAt(1)) {
          case 'A':
            prefix = STRINGS[58];
            break;
          case 'C':
            prefix = STRINGS[183];
            break;
          case 'D':
            prefix = STRINGS[19];
            break;
          case 'E':
            prefix = STRINGS[91];
            break;
          case 'G':
            prefix = STRINGS[82];
            break;
          case 'K':
            prefix = STRINGS[146];
            break;
          case 'L':
            prefix = STRINGS[191];
            break;
          case 'N':
            prefix = STRINGS[21];
            break;
          case 'O':
            prefix = STRINGS[185];
            break;
          case 'Q':
            prefix = STRINGS[98];
            break;
          case 'R':
            prefix = STRINGS[176];
            break;
          case 'T':
            prefix = STRINGS[101];
            break;
          case 'U':
            prefix = STRINGS[119];
            break;
          case 'V':
            prefix = STRINGS[130];
            break;
          case 'W':
            prefix = STRINGS[20];
            break;
          case 'X':
            prefix = STRINGS[17];
            break;
          case 'Y':
            prefix = STRINGS[194];
            break;
          case 'Z':
            prefix = STRINGS[45];
        }
        break;
      case 'N':
        switch (countryCode.charAt(1)) {
          case 'A':
            prefix = STRINGS[152];
            break;
          case 'C':
            prefix = STRINGS[115];
            break;
          case 'E':
            prefix = STRINGS[155];
            break;
          case 'G':
            prefix = STRINGS[106];
            break;
          case 'I':
            prefix = STRINGS[112];
            break;
          case 'L':
            prefix = STRINGS[69];
            break;
          case 'O':
            prefix = STRINGS[117];
            break;
          case 'P':
            prefix = STRINGS[56];
            break;
          case 'Z':
            prefix = STRINGS[85];
        }
        break;
      case 'P':
        switch (countryCode.charAt(1)) {
          case 'A':
            prefix = STRINGS[186];
            break;
          case 'E':
            prefix = STRINGS[66];
            break;
          case 'F':
            prefix = STRINGS[33];
            break;
          case 'G':
            prefix = STRINGS[140];
            break;
          case 'H':
            prefix = STRINGS[171];
            break;
          case 'K':
            prefix = STRINGS[168];
            break;
          case 'L':
            prefix = STRINGS[40];
            break;
          case 'R':
            prefix = STRINGS[180];
            break;
          case 'S':
            prefix = STRINGS[121];
            break;
          case 'T':
            prefix = STRINGS[108];
            break;
          case 'Y':
            prefix = STRINGS[135];
        }
        break;
      case 'R':
        switch (countryCode.charAt(1)) {
          case 'O':
            prefix = STRINGS[170];
            break;
          case 'S':
            prefix = STRINGS[179];
            break;
          case 'U':
            prefix = "";
            break;
          case 'W':
            prefix = STRINGS[67];
        }
        break;
      case 'S':
        switch (countryCode.charAt(1)) {
          case 'A':
            prefix = STRINGS[156];
            break;
          case 'B':
            prefix = STRINGS[22];
            break;
          case 'C':
            prefix = STRINGS[182];
            break;
          case 'D':
            prefix = STRINGS[47];
            break;
          case 'E':
            prefix = STRINGS[24];
            break;
          case 'G':
            prefix = STRINGS[125];
            break;
          case 'I':
            prefix = STRINGS[143];
            break;
          case 'K':
            prefix = STRINGS[23];
            break;
          case 'L':
            prefix = STRINGS[104];
            break;
          case 'M':
            prefix = STRINGS[95];
            break;
          case 'N':
            prefix = STRINGS[137];
            break;
          case 'O':
            prefix = STRINGS[134];
            break;
          case 'R':
            prefix = STRINGS[78];
            break;
          case 'V':
            prefix = STRINGS[51];
            break;
          case 'Y':
            prefix = STRINGS[122];
            break;
          case 'Z':
            prefix = STRINGS[43];
        }
        break;
      case 'T':
        switch (countryCode.charAt(1)) {
          case 'D':
            prefix = STRINGS[188];
            break;
          case 'G':
            prefix = STRINGS[96];
            break;
          case 'H':
            prefix = STRINGS[44];
            break;
          case 'J':
            prefix = STRINGS[92];
            break;
          case 'M':
            prefix = STRINGS[159];
            break;
          case 'N':
            prefix = STRINGS[39];
            break;
          case 'R':
            prefix = STRINGS[151];
            break;
          case 'T':
            prefix = STRINGS[48];
            break;
          case 'W':
            prefix = STRINGS[59];
            break;
          case 'Z':
            prefix = STRINGS[94];
        }
        break;
      case 'U':
        switch (countryCode.charAt(1)) {
          case 'A':
            prefix = STRINGS[187];
            break;
          case 'G':
            prefix = STRINGS[46];
            break;
          case 'S':
            prefix = "";
            break;
          case 'Y':
            prefix = STRINGS[41];
            break;
          case 'Z':
            prefix = STRINGS[133];
        }
        break;
      case 'V':
        switch (countryCode.charAt(1)) {
          case 'A':
            prefix = STRINGS[123];
            break;
          case 'E':
            prefix = STRINGS[70];
            break;
          case 'N':
            prefix = STRINGS[158];
        }
        break;
      case 'Y':
        switch (countryCode.charAt(1)) {
          case 'E':
            prefix = STRINGS[181];
        }
        break;
      case 'Z':
        switch (countryCode.charAt(1)) {
          case 'A':
            prefix = STRINGS[126];
            break;
          case 'M':
            prefix = STRINGS[77];
            break;
          case 'W':
            prefix = STRINGS[60];
        }
        break;
    }
  }
  return prefix;
}

public static final boolean moveToFirst() {
  boolean found = false;
  if (currentCursor != null) {
    currentCursor.requery();
  } else {
    currentCursor = queryInbox();
  }
  if ((currentCursor != null) && (currentCursor.moveToFirst())) {
    fillFromCursor(currentCursor);
    found = true;
  }
  return found;
}

public static final boolean moveToNext() throws WDException {
  boolean found;
  if (currentCursor == null) {
    throw new WDException(WDMSG.getMessage(STRINGS[0]));
  }
  if (currentCursor.moveToNext()) {
    fillFromCursor(currentCursor);
    found = true;
  } else {
    found = false;
    closeCursor();
  }
  return found;
}

private static final Cursor queryInbox() {
  Uri uri = Uri.parse(URI_SMS);
  return WDAppManager.getResolver().query(uri, null,
      null, null, null);
}

public static final void sendSms() throws WDException {
  String numero = WDAPISMS.Numero.getString();
  if (numero.equals(""))
  {
    throw new WDException(WDMSG.getMessage(STRINGS[2]));
  }
  String message = WDAPISMS.Message.getString();
  if (message.length() > SmsMessage.MAX_USER_DATA_SEPTETS)
  {
    throw new WDException(WDMSG.getMessage(STRINGS[6]));
  }
  String body = StringUtils.replace(message, STRINGS[3], "\n");
  if ((!WDProjet.getInstance().isExecDansEmulateur()) && (WDAPISMS.TypeNumero.opEgal(1)))
  {
    String prefixeNational = WDAPISMS.PrefixeNational.getString();
    if ((numero.indexOf('0') == 0) && (!prefixeNational.equals("")))
    {
      numero = prefixeNational + numero.substring(1);
    }
    if (numero.indexOf('+') != 0) {
      numero = "" + numero;
    }
  }
  if (!PhoneNumberUtils.isWellFormedSmsAddress(numero)) {
    throw new WDException(WDMSG.getMessage(STRINGS[10]));
  }
  WDTask sendTask = new SmsSendTask(body, numero);
  try
  {
    sendTask.execute(1, "", sendTimeout);
  }
  catch (Exception e)
  {
    throw new WDException(WDMSG.getMessage(STRINGS[11]), e.getMessage());
  }
  Integer resultCode = (Integer) sendTask.getResult();
  if (resultCode == null) {
    resultCode = Integer.valueOf(-16);
  }
  switch (resultCode)
  {
    case SmsManager.RESULT_ERROR_NULL_PDU:
      throw new WDException(WDMSG.formaterMessage(STRINGS[7], STRINGS[4]));
    case SmsManager.RESULT_ERROR_NO_SERVICE:
      throw new WDException(WDMSG.formaterMessage(STRINGS[7], STRINGS[5]));
    case SmsManager.RESULT_ERROR_RADIO_OFF:
      throw new WDException(WDMSG.formaterMessage(STRINGS[7], STRINGS[9]));
    case -16:
      throw new WDException(WDMSG.getMessage(STRINGS[8]));
    case Activity.RESULT_OK:
      return;
    default:
      throw new WDException(WDMSG.getMessage(STRINGS[11]));
  }
}

// XOR-decodes an obfuscated string with a five-character key.
private static String decodeString(char[] chars) {
  int size = chars.length;
  for (int i = 0; size > i; i++) {
    char c;
    switch (i % 5) {
      case 0:
        c = '\u004f';
        break;
      case 1:
        c = '\u003c';
        break;
      default:
        c = '\u006e';
        break;
      case 3:
        c = '\u0008';
        break;
      case 2:
        c = '\u0008';
        break;
    }
    chars[i] = ((char) (chars[i] ^ c));
  }
  return new String(chars).intern();
}

private static char[] toCharArray(String value) {
  char[] chars = value.toCharArray();
  if (chars.length < 2 && chars.length > 0) {
    chars[0] = ((char) (chars[0] ^ 'n'));
  }
  return chars;
}
}
