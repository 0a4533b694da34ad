package fr.pcsoft.wdjava.framework.sms;

import android.database.Cursor;
import android.net.Uri;
import android.telephony.PhoneNumberUtils;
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
    String str = idx==-1?"":cursor.getString(idx);
    WDAPISMS.Numero.setValeur(str);
    WDAPISMS.Indice.setValeur(cursor.getPosition() + 1);
    WDAPISMS.TypeNumero.setValeur(str.indexOf('+') == 0 ? 1 : 2);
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
      case 65:
        switch (countryCode.charAt(1)) {
          case 68:
            prefix = STRINGS[52];
            break;
          case 69:
            prefix = STRINGS[189];
            break;
          case 70:
            prefix = STRINGS[127];
            break;
          case 76:
            prefix = STRINGS[103];
            break;
          case 77:
            prefix = STRINGS[30];
            break;
          case 79:
            prefix = STRINGS[102];
            break;
          case 81:
            prefix = STRINGS[111];
            break;
          case 82:
            prefix = STRINGS[175];
            break;
          case 84:
            prefix = STRINGS[75];
            break;
          case 85:
            prefix = STRINGS[157];
            break;
          case 90:
            prefix = STRINGS[90];
        }
        break;
      case 66:
        switch (countryCode.charAt(1)) {
          case 65:
            prefix = STRINGS[100];
            break;
          case 66:
            prefix = STRINGS[83];
            break;
          case 68:
            prefix = STRINGS[166];
            break;
          case 69:
            prefix = STRINGS[161];
            break;
          case 70:
            prefix = STRINGS[177];
            break;
          case 71:
            prefix = STRINGS[141];
            break;
          case 72:
            prefix = STRINGS[145];
            break;
          case 73:
            prefix = STRINGS[87];
            break;
          case 74:
            prefix = STRINGS[97];
            break;
          case 77:
            prefix = STRINGS[55];
            break;
          case 78:
            prefix = STRINGS[163];
            break;
          case 79:
            prefix = STRINGS[124];
            break;
          case 82:
            prefix = STRINGS[120];
            break;
          case 83:
            prefix = STRINGS[16];
            break;
          case 84:
            prefix = STRINGS[169];
            break;
          case 87:
            prefix = STRINGS[68];
            break;
          case 89:
            prefix = STRINGS[65];
            break;
          case 90:
            prefix = STRINGS[61];
        }
        break;
      case 67:
        switch (countryCode.charAt(1)) {
          case 65:
            prefix = "";
            break;
          case 68:
            prefix = STRINGS[25];
            break;
          case 70:
            prefix = STRINGS[174];
            break;
          case 71:
            prefix = STRINGS[86];
            break;
          case 72:
            prefix = STRINGS[99];
            break;
          case 73:
            prefix = STRINGS[38];
            break;
          case 76:
            prefix = STRINGS[80];
            break;
          case 77:
            prefix = STRINGS[147];
            break;
          case 78:
            prefix = STRINGS[31];
            break;
          case 79:
            prefix = STRINGS[118];
            break;
          case 82:
            prefix = STRINGS[74];
            break;
          case 85:
            prefix = STRINGS[79];
            break;
          case 86:
            prefix = STRINGS[62];
            break;
          case 89:
            prefix = STRINGS[165];
            break;
          case 90:
            prefix = STRINGS[149];
        }
        break;
      case 68:
        switch (countryCode.charAt(1)) {
          case 69:
            prefix = STRINGS[136];
            break;
          case 74:
            prefix = STRINGS[142];
            break;
          case 75:
            prefix = STRINGS[144];
            break;
          case 79:
            prefix = STRINGS[162];
            break;
          case 90:
            prefix = STRINGS[192];
        }
        break;
      case 69:
        switch (countryCode.charAt(1)) {
          case 67:
            prefix = STRINGS[184];
            break;
          case 69:
            prefix = STRINGS[28];
            break;
          case 71:
            prefix = STRINGS[195];
            break;
          case 83:
            prefix = STRINGS[53];
            break;
          case 84:
            prefix = STRINGS[132];
        }
        break;
      case 70:
        switch (countryCode.charAt(1)) {
          case 73:
            prefix = STRINGS[139];
            break;
          case 82:
            prefix = STRINGS[89];
            break;
          case 79:
            prefix = STRINGS[107];
        }
        break;
      case 71:
        switch (countryCode.charAt(1)) {
          case 65:
            prefix = STRINGS[50];
            break;
          case 66:
            prefix = STRINGS[37];
            break;
          case 69:
            prefix = STRINGS[73];
            break;
          case 70:
            prefix = STRINGS[167];
            break;
          case 72:
            prefix = STRINGS[109];
            break;
          case 73:
            prefix = STRINGS[27];
            break;
          case 76:
            prefix = STRINGS[113];
            break;
          case 77:
            prefix = STRINGS[54];
            break;
          case 78:
            prefix = STRINGS[15];
            break;
          case 80:
            prefix = STRINGS[64];
            break;
          case 81:
            prefix = STRINGS[15];
            break;
          case 82:
            prefix = STRINGS[172];
            break;
          case 84:
            prefix = STRINGS[71];
            break;
          case 87:
            prefix = STRINGS[84];
            break;
          case 89:
            prefix = STRINGS[148];
        }
        break;
      case 72:
        switch (countryCode.charAt(1)) {
          case 75:
            prefix = STRINGS[32];
            break;
          case 78:
            prefix = STRINGS[193];
            break;
          case 82:
            prefix = STRINGS[178];
            break;
          case 84:
            prefix = STRINGS[72];
            break;
          case 85:
            prefix = STRINGS[129];
        }
        break;
      case 73:
        switch (countryCode.charAt(1)) {
          case 68:
            prefix = STRINGS[131];
            break;
          case 69:
            prefix = STRINGS[35];
            break;
          case 76:
            prefix = STRINGS[154];
            break;
          case 78:
            prefix = STRINGS[93];
            break;
          case 81:
            prefix = STRINGS[173];
            break;
          case 82:
            prefix = STRINGS[76];
            break;
          case 83:
            prefix = STRINGS[190];
            break;
          case 84:
            prefix = STRINGS[18];
        }
        break;
      case 74:
        switch (countryCode.charAt(1)) {
          case 77:
            prefix = STRINGS[57];
            break;
          case 79:
            prefix = STRINGS[34];
            break;
          case 80:
            prefix = STRINGS[138];
        }
        break;
      case 75:
        switch (countryCode.charAt(1)) {
          case 69:
            prefix = STRINGS[153];
            break;
          case 71:
            prefix = STRINGS[116];
            break;
          case 72:
            prefix = STRINGS[128];
            break;
          case 77:
            prefix = STRINGS[42];
            break;
          case 80:
            prefix = STRINGS[81];
            break;
          case 82:
            prefix = STRINGS[164];
            break;
          case 87:
            prefix = STRINGS[36];
            break;
          case 90:
            prefix = "";
        }
        break;
      case 76:
        switch (countryCode.charAt(1)) {
          case 65:
            prefix = STRINGS[88];
            break;
          case 66:
            prefix = STRINGS[110];
            break;
          case 73:
            prefix = STRINGS[26];
            break;
          case 75:
            prefix = STRINGS[63];
            break;
          case 82:
            prefix = STRINGS[49];
            break;
          case 83:
            prefix = STRINGS[105];
            break;
          case 84:
            prefix = STRINGS[150];
            break;
          case 85:
            prefix = STRINGS[114];
            break;
          case 86:
            prefix = STRINGS[160];
        }
        break;
      case 77:
        switch (countryCode.charAt(1)) {
          case 65:
            prefix = STRINGS[58];
            break;
          case 67:
            prefix = STRINGS[183];
            break;
          case 68:
            prefix = STRINGS[19];
            break;
          case 69:
            prefix = STRINGS[91];
            break;
          case 71:
            prefix = STRINGS[82];
            break;
          case 75:
            prefix = STRINGS[146];
            break;
          case 76:
            prefix = STRINGS[191];
            break;
          case 78:
            prefix = STRINGS[21];
            break;
          case 79:
            prefix = STRINGS[185];
            break;
          case 81:
            prefix = STRINGS[98];
            break;
          case 82:
            prefix = STRINGS[176];
            break;
          case 84:
            prefix = STRINGS[101];
            break;
          case 85:
            prefix = STRINGS[119];
            break;
          case 86:
            prefix = STRINGS[130];
            break;
          case 87:
            prefix = STRINGS[20];
            break;
          case 88:
            prefix = STRINGS[17];
            break;
          case 89:
            prefix = STRINGS[194];
            break;
          case 90:
            prefix = STRINGS[45];
        }
        break;
      case 78:
        switch (countryCode.charAt(1)) {
          case 65:
            prefix = STRINGS[152];
            break;
          case 67:
            prefix = STRINGS[115];
            break;
          case 69:
            prefix = STRINGS[155];
            break;
          case 71:
            prefix = STRINGS[106];
            break;
          case 73:
            prefix = STRINGS[112];
            break;
          case 76:
            prefix = STRINGS[69];
            break;
          case 79:
            prefix = STRINGS[117];
            break;
          case 80:
            prefix = STRINGS[56];
            break;
          case 90:
            prefix = STRINGS[85];
        }
        break;
      case 80:
        switch (countryCode.charAt(1)) {
          case 65:
            prefix = STRINGS[186];
            break;
          case 69:
            prefix = STRINGS[66];
            break;
          case 70:
            prefix = STRINGS[33];
            break;
          case 71:
            prefix = STRINGS[140];
            break;
          case 72:
            prefix = STRINGS[171];
            break;
          case 75:
            prefix = STRINGS[168];
            break;
          case 76:
            prefix = STRINGS[40];
            break;
          case 82:
            prefix = STRINGS[180];
            break;
          case 83:
            prefix = STRINGS[121];
            break;
          case 84:
            prefix = STRINGS[108];
            break;
          case 89:
            prefix = STRINGS[135];
        }
        break;
      case 82:
        switch (countryCode.charAt(1)) {
          case 79:
            prefix = STRINGS[170];
            break;
          case 83:
            prefix = STRINGS[179];
            break;
          case 85:
            prefix = "";
            break;
          case 87:
            prefix = STRINGS[67];
        }
        break;
      case 83:
        switch (countryCode.charAt(1)) {
          case 65:
            prefix = STRINGS[156];
            break;
          case 66:
            prefix = STRINGS[22];
            break;
          case 67:
            prefix = STRINGS[182];
            break;
          case 68:
            prefix = STRINGS[47];
            break;
          case 69:
            prefix = STRINGS[24];
            break;
          case 71:
            prefix = STRINGS[125];
            break;
          case 73:
            prefix = STRINGS[143];
            break;
          case 75:
            prefix = STRINGS[23];
            break;
          case 76:
            prefix = STRINGS[104];
            break;
          case 77:
            prefix = STRINGS[95];
            break;
          case 78:
            prefix = STRINGS[137];
            break;
          case 79:
            prefix = STRINGS[134];
            break;
          case 82:
            prefix = STRINGS[78];
            break;
          case 86:
            prefix = STRINGS[51];
            break;
          case 89:
            prefix = STRINGS[122];
            break;
          case 90:
            prefix = STRINGS[43];
        }
        break;
      case 84:
        switch (countryCode.charAt(1)) {
          case 68:
            prefix = STRINGS[188];
            break;
          case 71:
            prefix = STRINGS[96];
            break;
          case 72:
            prefix = STRINGS[44];
            break;
          case 74:
            prefix = STRINGS[92];
            break;
          case 77:
            prefix = STRINGS[159];
            break;
          case 78:
            prefix = STRINGS[39];
            break;
          case 82:
            prefix = STRINGS[151];
            break;
          case 84:
            prefix = STRINGS[48];
            break;
          case 87:
            prefix = STRINGS[59];
            break;
          case 90:
            prefix = STRINGS[94];
        }
        break;
      case 85:
        switch (countryCode.charAt(1)) {
          case 65:
            prefix = STRINGS[187];
            break;
          case 71:
            prefix = STRINGS[46];
            break;
          case 83:
            prefix = "";
            break;
          case 89:
            prefix = STRINGS[41];
            break;
          case 90:
            prefix = STRINGS[133];
        }
        break;
      case 86:
        switch (countryCode.charAt(1)) {
          case 65:
            prefix = STRINGS[123];
            break;
          case 69:
            prefix = STRINGS[70];
            break;
          case 78:
            prefix = STRINGS[158];
        }
        break;
      case 89:
        switch (countryCode.charAt(1)) {
          case 69:
            prefix = STRINGS[181];
        }
        break;
      case 90:
        switch (countryCode.charAt(1)) {
          case 65:
            prefix = STRINGS[126];
            break;
          case 77:
            prefix = STRINGS[77];
            break;
          case 87:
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
  if (message.length() > 160)
  {
    throw new WDException(WDMSG.getMessage(STRINGS[6]));
  }
  String str = StringUtils.replace(message, STRINGS[3], "\n");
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
  WDTask sendTask = new SmsSendTask(str, numero);
  try
  {
    sendTask.execute(1, "", sendTimeout);
  }
  catch (Exception e)
  {
    throw new WDException(WDMSG.getMessage(STRINGS[11]), e.getMessage());
  }
  Integer integer = (Integer) sendTask.getResult();
  if (integer == null) {
    integer = Integer.valueOf(-16);
  }
  switch (integer)
  {
    case 3:
      throw new WDException(WDMSG.formaterMessage(STRINGS[7], STRINGS[4]));
    case 4:
      throw new WDException(WDMSG.formaterMessage(STRINGS[7], STRINGS[5]));
    case 2:
      throw new WDException(WDMSG.formaterMessage(STRINGS[7], STRINGS[9]));
    case -16:
      throw new WDException(WDMSG.getMessage(STRINGS[8]));
    case -1:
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
