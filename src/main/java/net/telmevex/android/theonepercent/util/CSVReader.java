package net.telmevex.android.theonepercent.util;

import java.io.Reader;

/**
 * The app's CSV reader: opencsv's, which reads a row's cells, quoted ones included, per readNext.
 */
public class CSVReader extends au.com.bytecode.opencsv.CSVReader {

	/**
	 * Only passes the reader on; all parsing is opencsv's.
	 */
	public CSVReader(Reader reader) {
		super(reader);
	}
}
