/*
 * Exercises the report HTTP endpoints end to end through MockMvc: saving reports, listing them
 * with paging and case-insensitive search, and updating a stored report. Every report name starts
 * with a random tag, so searches by that tag see only this test's reports even when the database
 * holds others.
 */
package nc.core.report.controllers;

import static org.hamcrest.Matchers.greaterThanOrEqualTo;
import static org.hamcrest.Matchers.hasSize;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import java.util.UUID;

import com.jayway.jsonpath.JsonPath;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;

@SpringBootTest
@AutoConfigureMockMvc
class ReportControllerTest {

    @Autowired
    private MockMvc mockMvc;

    /**
     * JUnit creates a new instance per test method, so each test gets its own tag; as a UUID
     * string it also serves as a valid ownerUuid.
     */
    private final String tag = UUID.randomUUID().toString();

    /**
     * Posts JSON to the save endpoint and requires a 200 response.
     */
    private ResultActions save(String json) throws Exception {
        return mockMvc.perform(post("/reports").contentType(MediaType.APPLICATION_JSON).content(json))
                .andExpect(status().isOk());
    }

    @Test
    void saveAndList() throws Exception {
        // The nameList order sent is expected back, so index 0 is the lt value.
        save("{\"name\":\"" + tag + " Sales\",\"resourceStatusEnum\":\"ACTIVE\",\"ownerUuid\":\"" + tag + "\","
                + "\"nameList\":[{\"locale\":\"lt\",\"value\":\"Pardavimai\"},{\"locale\":\"en\",\"value\":\"Sales\"}]}")
                .andExpect(jsonPath("$.uuid").isNotEmpty())
                .andExpect(jsonPath("$.ownerUuid").value(tag))
                .andExpect(jsonPath("$.createdDate").isNotEmpty())
                .andExpect(jsonPath("$.lastModifiedDate").isNotEmpty())
                .andExpect(jsonPath("$.nameList[0].value").value("Pardavimai"));
        save("{\"name\":\"" + tag + " Stock\"}");

        // Upper-casing the whole search, tag included, and cutting it to "sAL" checks
        // case-insensitive substring matching: only "Sales" matches, not "Stock".
        mockMvc.perform(get("/reports").param("page", "0").param("pageSize", "10").param("search", (tag + " sAL").toUpperCase()))
                .andExpect(jsonPath("$.total").value(1))
                .andExpect(jsonPath("$.reports[0].name").value(tag + " Sales"))
                .andExpect(jsonPath("$.reports[0].nameList", hasSize(2)));
        // Total counts every match while the page holds at most pageSize, here 2 against 1.
        mockMvc.perform(get("/reports").param("page", "0").param("pageSize", "1").param("search", tag))
                .andExpect(jsonPath("$.total").value(2))
                .andExpect(jsonPath("$.reports", hasSize(1)));
        // Without a search every report counts, and other tests may have added more, hence at
        // least 2.
        mockMvc.perform(get("/reports").param("page", "0").param("pageSize", "1"))
                .andExpect(jsonPath("$.total").value(greaterThanOrEqualTo(2)));
    }

    @Test
    void updateKeepsCreatedDate() throws Exception {
        String saved = save("{\"name\":\"" + tag + " Sales\"}")
                .andReturn().getResponse().getContentAsString();
        String uuid = JsonPath.read(saved, "$.uuid");
        String createdDate = JsonPath.read(saved, "$.createdDate");

        // Re-saving with the uuid must update rather than insert, and keep the stored createdDate
        // although the body carries none.
        save("{\"uuid\":\"" + uuid + "\",\"name\":\"" + tag + " Turnover\",\"nameList\":[{\"locale\":\"en\",\"value\":\"Turnover\"}]}")
                .andExpect(jsonPath("$.uuid").value(uuid))
                .andExpect(jsonPath("$.createdDate").value(createdDate))
                .andExpect(jsonPath("$.lastModifiedDate").isNotEmpty());

        // A total of 1 proves the update replaced the first report instead of adding a second.
        mockMvc.perform(get("/reports").param("page", "0").param("pageSize", "10").param("search", tag))
                .andExpect(jsonPath("$.total").value(1))
                .andExpect(jsonPath("$.reports[0].name").value(tag + " Turnover"))
                .andExpect(jsonPath("$.reports[0].createdDate").value(createdDate))
                .andExpect(jsonPath("$.reports[0].nameList[0].value").value("Turnover"));

        // Omitting nameList clears the stored names, because a null list maps to an empty one.
        save("{\"uuid\":\"" + uuid + "\",\"name\":\"" + tag + " Turnover\"}")
                .andExpect(jsonPath("$.createdDate").value(createdDate))
                .andExpect(jsonPath("$.nameList", hasSize(0)));
    }
}
