/*
 * Checks that each resource pinned in res/values/public.xml is in the compiled resource table
 * under its own name and that R.java holds the same id. Each <public> element's id is decoded and
 * resolved by Resources to a name, which must equal "com.lanvinor.rootva:type/name". The matching
 * R$type field is read by reflection. Mismatches are collected, so one run reports all of them.
 */
package com.lanvinor.rootva;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Every resource that res/values/public.xml pins must sit in the compiled table under its own
 * name, at the number that the given R.java holds for it.
 */
@RunWith(RobolectricTestRunner.class)
public class ResourceTableTest {

    @Test
    public void pinnedResourcesResolveToTheirOwnNamesAndRJavaIds() throws Exception {
        // The path is relative to the working directory, so the test must run from the module
        // directory.
        NodeList pins = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new File("src/main/res/values/public.xml")).getElementsByTagName("public");
        // Without this, an empty or renamed file would pass with nothing checked.
        assertTrue(pins.getLength() > 0);
        Resources res = RuntimeEnvironment.getApplication().getResources();
        List<String> wrong = new ArrayList<>();
        for (int i = 0; i < pins.getLength(); i++) {
            Element pin = (Element) pins.item(i);
            String type = pin.getAttribute("type");
            String name = pin.getAttribute("name");
            // Integer.decode reads the 0x prefix, so "0x7f010000" becomes 2130771968.
            int id = Integer.decode(pin.getAttribute("id"));
            String expected = "com.lanvinor.rootva:" + type + "/" + name;
            String actual;
            try {
                actual = res.getResourceName(id);
            } catch (Resources.NotFoundException e) {
                // An unknown id is recorded as "not found" so the loop still checks the remaining
                // pins.
                actual = "not found";
            }
            // A type such as "string" selects the nested class R$string. A name missing there
            // throws and fails the test outright.
            int inRJava = Class.forName("com.lanvinor.rootva.R$" + type).getField(name).getInt(null);
            if (!expected.equals(actual) || inRJava != id) {
                // Each entry shows the expected name and pinned id, the name found, and the R.java
                // id, both in hex.
                wrong.add(expected + " 0x" + Integer.toHexString(id) + " -> " + actual
                        + ", R.java 0x" + Integer.toHexString(inRJava));
            }
        }
        assertEquals("pinned resources off their R.java entries", new ArrayList<String>(), wrong);
    }
}
