/*
 * Stand-in for the maker's toolkit class hob.tools.PNode (not available): a named node with
 * ordered string attributes and ordered, uniquely named child nodes, written as text or XML.
 * Only the members that the product calls.
 */
package hob.tools;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class PNode implements Cloneable {

	/** toByteArray() writes XML when set, else the text of encode(). */
	public boolean bXML;

	private String szName;
	private LinkedHashMap<String, String> attrs = new LinkedHashMap<String, String>();
	private ArrayList<PNode> children = new ArrayList<PNode>();

	public PNode() {
		szName = "";
	}

	/** Creates a node named szN and adds it to pNdParent when one is given. */
	public PNode(String szN, PNode pNdParent) {
		szName = szN;
		if (pNdParent != null)
			pNdParent.addNode(this);
	}

	/** Parses what toByteArray() wrote (text or XML). */
	public PNode(byte[] byData) {
		String szText = new String(byData, StandardCharsets.UTF_8).trim();
		try {
			if (szText.startsWith("<"))
				fromXML((Element) DocumentBuilderFactory.newInstance().newDocumentBuilder()
						.parse(new ByteArrayInputStream(byData)).getDocumentElement());
			else {
				int[] piPos = { 0 };
				fromText(szText, piPos);
			}
		}
		catch (Exception exc) {
			throw new IllegalArgumentException("invalid PNode data: " + exc.getMessage(), exc);
		}
	}

	public String getName() { return szName; }
	public void setName(String szN) { szName = szN; }

	public String readString(String szKey, String szDef) {
		String szVal = attrs.get(szKey);
		return szVal == null ? szDef : szVal;
	}

	public int readInt(String szKey, int iDef) {
		try {
			return Integer.parseInt(attrs.get(szKey).trim());
		}
		catch (Exception exc) {
			return iDef;
		}
	}

	public boolean readBool(String szKey, boolean bDef) {
		String szVal = attrs.get(szKey);
		if ("true".equalsIgnoreCase(szVal) || "1".equals(szVal))
			return true;
		if ("false".equalsIgnoreCase(szVal) || "0".equals(szVal))
			return false;
		return bDef;
	}

	/** Stores the value; the attribute is removed when the value equals the default. */
	public void writeString(String szKey, String szVal, String szDef) {
		if (szVal == null || szVal.equals(szDef))
			attrs.remove(szKey);
		else
			attrs.put(szKey, szVal);
	}

	public void writeInt(String szKey, int iVal, int iDef) {
		writeString(szKey, String.valueOf(iVal), String.valueOf(iDef));
	}

	public void writeBool(String szKey, boolean bVal, boolean bDef) {
		writeString(szKey, String.valueOf(bVal), String.valueOf(bDef));
	}

	public boolean attrExists(String szKey) { return attrs.containsKey(szKey); }
	public Enumeration enumAttrs() { return Collections.enumeration(new ArrayList<String>(attrs.keySet())); }
	public int getAttrCount() { return attrs.size(); }

	/** Returns the child named szN, appending an empty one when there is none. */
	public PNode getNode(String szN) {
		PNode pNd = getExistingChild(szN);
		return pNd != null ? pNd : new PNode(szN, this);
	}

	public PNode getExistingChild(String szN) {
		for (PNode pNd : children) {
			if (pNd.szName.equals(szN))
				return pNd;
		}
		return null;
	}

	/** Replaces the child of the same name in place, else appends. */
	public void addNode(PNode pNdChild) {
		for (int i = 0; i < children.size(); i++) {
			if (children.get(i).szName.equals(pNdChild.szName)) {
				children.set(i, pNdChild);
				return;
			}
		}
		children.add(pNdChild);
	}

	public void delNode(String szN) {
		PNode pNd = getExistingChild(szN);
		if (pNd != null)
			children.remove(pNd);
	}

	public Enumeration enumNodes() {
		ArrayList<String> names = new ArrayList<String>();
		for (PNode pNd : children)
			names.add(pNd.szName);
		return Collections.enumeration(names);
	}

	public int getNodeCount() { return children.size(); }

	@Override
	public Object clone() {
		PNode pNd = new PNode(szName, null);
		pNd.bXML = bXML;
		pNd.attrs.putAll(attrs);
		for (PNode pNdChild : children)
			pNd.children.add((PNode) pNdChild.clone());
		return pNd;
	}

	/** The canonical text of the whole tree: "name" { "key" = "value" ... children } */
	public String encode() {
		StringBuilder sb = new StringBuilder();
		encodeText(sb, "");
		return sb.toString();
	}

	public String encodeXML() {
		StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
		encodeXML(sb, "");
		return sb.toString();
	}

	public byte[] toByteArray() {
		return (bXML ? encodeXML() : encode()).getBytes(StandardCharsets.UTF_8);
	}

	private void encodeText(StringBuilder sb, String szIndent) {
		sb.append(szIndent).append(quote(szName)).append(" {\n");
		for (Map.Entry<String, String> e : attrs.entrySet())
			sb.append(szIndent).append('\t').append(quote(e.getKey())).append(" = ").append(quote(e.getValue())).append('\n');
		for (PNode pNd : children)
			pNd.encodeText(sb, szIndent + "\t");
		sb.append(szIndent).append("}\n");
	}

	private static String quote(String sz) {
		StringBuilder sb = new StringBuilder("\"");
		for (char c : sz.toCharArray()) {
			switch (c) {
			case '"': sb.append("\\\""); break;
			case '\\': sb.append("\\\\"); break;
			case '\n': sb.append("\\n"); break;
			case '\r': sb.append("\\r"); break;
			default: sb.append(c);
			}
		}
		return sb.append('"').toString();
	}

	// reads a quoted string at piPos[0] (blanks skipped before it)
	private static String unquote(String sz, int[] piPos) {
		skip(sz, piPos, '"');
		StringBuilder sb = new StringBuilder();
		int i = piPos[0];
		for (char c = sz.charAt(i++); c != '"'; c = sz.charAt(i++)) {
			if (c == '\\') {
				c = sz.charAt(i++);
				c = c == 'n' ? '\n' : c == 'r' ? '\r' : c;
			}
			sb.append(c);
		}
		piPos[0] = i;
		return sb.toString();
	}

	// skips white space, then the expected character
	private static void skip(String sz, int[] piPos, char cExpected) {
		while (Character.isWhitespace(sz.charAt(piPos[0])))
			piPos[0]++;
		if (sz.charAt(piPos[0]++) != cExpected)
			throw new IllegalArgumentException("'" + cExpected + "' expected at " + (piPos[0] - 1));
	}

	private void fromText(String sz, int[] piPos) {
		szName = unquote(sz, piPos);
		skip(sz, piPos, '{');
		while (true) {
			while (Character.isWhitespace(sz.charAt(piPos[0])))
				piPos[0]++;
			if (sz.charAt(piPos[0]) == '}') {
				piPos[0]++;
				return;
			}
			int iStart = piPos[0];
			String szKey = unquote(sz, piPos);
			while (Character.isWhitespace(sz.charAt(piPos[0])))
				piPos[0]++;
			if (sz.charAt(piPos[0]) == '=') {
				piPos[0]++;
				attrs.put(szKey, unquote(sz, piPos));
			}
			else {
				piPos[0] = iStart;
				PNode pNd = new PNode();
				pNd.fromText(sz, piPos);
				children.add(pNd);
			}
		}
	}

	private void encodeXML(StringBuilder sb, String szIndent) {
		sb.append(szIndent).append("<node name=\"").append(escXML(szName)).append("\">\n");
		for (Map.Entry<String, String> e : attrs.entrySet())
			sb.append(szIndent).append("\t<attr name=\"").append(escXML(e.getKey()))
				.append("\" value=\"").append(escXML(e.getValue())).append("\"/>\n");
		for (PNode pNd : children)
			pNd.encodeXML(sb, szIndent + "\t");
		sb.append(szIndent).append("</node>\n");
	}

	private static String escXML(String sz) {
		return sz.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;")
				.replace("\n", "&#10;").replace("\r", "&#13;").replace("\t", "&#9;");
	}

	private void fromXML(Element el) {
		szName = el.getAttribute("name");
		for (Node n = el.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (!(n instanceof Element))
				continue;
			Element elChild = (Element) n;
			if (elChild.getTagName().equals("attr"))
				attrs.put(elChild.getAttribute("name"), elChild.getAttribute("value"));
			else {
				PNode pNd = new PNode();
				pNd.fromXML(elChild);
				children.add(pNd);
			}
		}
	}
}
