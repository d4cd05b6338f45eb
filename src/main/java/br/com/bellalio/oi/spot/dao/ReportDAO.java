/*
 * Keeps pending report JSON strings in a private SQLite database with one autoincrement table, and
 * reads back or deletes one row at a time. Every method opens the database by name, does its work
 * and closes it again, reusing one static handle field. createDB only makes sure the table exists,
 * and the other methods assume it does.
 */
package br.com.bellalio.oi.spot.dao;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import unnamed.LogUtils;

public class ReportDAO {

	private static final String TAG = "ReportDAO";
	private static final String BANCO = "report_db";
	private static final String TABLE_REPORT_NAME = "report";

	/**
	 * Because id is AUTOINCREMENT, SQLite does not hand out the ids of deleted rows again.
	 */
	private static final String TABLE_REPORT_SQL = "CREATE TABLE IF NOT EXISTS " + TABLE_REPORT_NAME + " ( "
			+ "id INTEGER NOT NULL PRIMARY KEY autoincrement , " + "json TEXT" + ");";

	private static SQLiteDatabase db;

	public ReportDAO() {}

	public static boolean createDB(Context context){

		boolean ret = false;
		try {
			db = context.openOrCreateDatabase(BANCO, Context.MODE_PRIVATE, null);
			db.execSQL(TABLE_REPORT_SQL);
			LogUtils.debug(TAG, "Banco " + BANCO + " Criado com Sucesso");
			ret = true;
		} catch (Exception e) {
			LogUtils.debug(TAG, e.toString());
		} finally {
			if (db != null) db.close();
		}
		return ret;
	}

	public static boolean deleteReport(Context context, int id) {
		boolean ret = false;
		db = context.openOrCreateDatabase(BANCO, Context.MODE_PRIVATE, null);

		// delete returns the number of affected rows, so the method returns true only when a row
		// with that id existed. For example, deleting an id that was already removed gives 0 rows
		// and false.
		int rows = db.delete(TABLE_REPORT_NAME, "id" + "=" + id, null);
		if (rows > 0) {
			LogUtils.debug("ReportDAO", "Apagou com sucesso ");
			ret = true;
			db.close();
		} else {
			db.close();
		}
		return ret;
	}

	public static Report getFirstReport(Context context){
		Report report = null;
		String[] colunas = new String[] {"id", "json"};
		String tabelas = TABLE_REPORT_NAME;

		db = context.openOrCreateDatabase(BANCO, Context.MODE_PRIVATE, null);
		// The limit "1" with no ordering means the loop runs at most once, and null comes back
		// when the table is empty.
		Cursor cursor = db.query(false, tabelas, colunas, null, null, null, null, null, "1");

		while(cursor.moveToNext()) {
			int colId = cursor.getInt(cursor.getColumnIndex("id"));
			String json = cursor.getString(cursor.getColumnIndex("json"));
			report = new Report();
			report.id = colId;
			report.json = json;
		}

		cursor.close();
		db.close();

		return report;
	}

	public static boolean insertReport(Context context, String report) {
		boolean ret = false;
		String strReport = "";
		try {
			strReport = "insert into " + TABLE_REPORT_NAME + " (json)" + " values" + " (?)";
			db = context.openOrCreateDatabase(BANCO, Context.MODE_PRIVATE, null);
			// The JSON is passed as a bind argument, so quotes inside it need no escaping.
			db.execSQL(strReport, new Object[] {report});
			ret = true;
			LogUtils.debug(TAG, "Inseriu com sucesso " + strReport);

		} catch (Exception e) {
			LogUtils.debug(TAG, "Erro ao inserir " + e.toString());
		} finally {
			if (db != null) db.close();
		}
		return ret;
	}
}
