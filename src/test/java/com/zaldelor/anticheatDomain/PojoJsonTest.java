/*
 * Checks how the anti-cheat pojos map to and from JSON: null sections are left out when written,
 * and unknown properties are skipped when read.
 */
package com.zaldelor.anticheatDomain;

import static org.junit.jupiter.api.Assertions.*;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.zaldelor.dll.domain.Library;
import com.zaldelor.mods.ModUtils;

import org.junit.jupiter.api.Test;

class PojoJsonTest {
    final ObjectMapper mapper = new ObjectMapper();

    @Test
    void nullSectionsAreLeftOut() {
        ClientInfoPojo info = new ClientInfoPojo();
        assertEquals("{}", ModUtils.toJson(info));
        LibrariesPojo libraries = new LibrariesPojo();
        LibraryInfoPojo lip = new LibraryInfoPojo();
        // Algorithm ordinal 1 comes out as MDE_PE in the expected JSON below.
        lip.setLibrary(new Library("a.dll", "C:\\a.dll", 1));
        lip.setSuspicious(true);
        libraries.addLibrary(lip);
        // With no library set, this entry drops that key but keeps suspicious and detached, which
        // are primitives and so never null.
        libraries.addLibrary(new LibraryInfoPojo());
        libraries.setHasSuspicious(true);
        info.setLibrariesPojo(libraries);
        assertEquals("{\"librariesPojo\":{\"libraries\":[{\"library\":{\"name\":\"a.dll\",\"path\":\"C:\\\\a.dll\",\"algorithm\":\"MDE_PE\"},"
                + "\"suspicious\":true,\"detached\":false},{\"suspicious\":false,\"detached\":false}],\"timeToCollect\":0,\"hasSuspicious\":true}}", ModUtils.toJson(info));
    }

    @Test
    void unknownPropertiesAreIgnoredOnRead() throws Exception {
        // Both the top-level extra and the nested other are skipped, and tasksPojo, which is
        // absent from the input, stays null.
        ClientInfoPojo info = mapper.readValue("{\"extra\":1,\"modListPojo\":{\"workDir\":\"w\",\"other\":[]}}", ClientInfoPojo.class);
        assertEquals("w", info.getModListPojo().getWorkDir());
        assertNull(info.getTasksPojo());
    }

    @Test
    void protectorPojoIsRead() throws Exception {
        ProtectorPojo pojo = mapper.readValue("{\"canBuild\":true,\"canSwitch\":false,\"canDestroy\":true,\"other\":0}", ProtectorPojo.class);
        assertTrue(pojo.isCanBuild());
        assertFalse(pojo.isCanSwitch());
        assertTrue(pojo.isCanDestroy());
    }
}
