/*
 * Stand-in for the maker's toolkit class hob.tools.HashtableResourceBundle (not available):
 * a ResourceBundle that its subclass fills in getContents() with put(key, value), on first use.
 */
package hob.tools;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.ResourceBundle;

public abstract class HashtableResourceBundle extends ResourceBundle {

	private Hashtable<String, Object> table;

	protected abstract void getContents();

	protected void put(String szKey, Object obj) {
		table.put(szKey, obj);
	}

	private synchronized Hashtable<String, Object> contents() {
		if (table == null) {
			table = new Hashtable<String, Object>();
			getContents();
		}
		return table;
	}

	@Override
	protected Object handleGetObject(String szKey) {
		return contents().get(szKey);
	}

	@Override
	public Enumeration<String> getKeys() {
		return contents().keys();
	}
}
