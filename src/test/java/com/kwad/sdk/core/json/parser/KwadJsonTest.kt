/*
 * Tests that each model's parser reads JSON into its fields and writes them back, covering
 * numbers, null strings, nested lists and null input.
 */
package com.kwad.sdk.core.json.parser

import com.kwad.components.ad.adbit.AdBid
import com.kwad.components.core.webview.jshandler.WebCardRegisterLiveMessageListener.AdLiveMessageInfoList
import com.kwad.sdk.commercial.report.model.StringListHolder
import com.kwad.sdk.model.action.ActionInfo
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

// Hidden keys are "" (StringDecoder returns its first argument), so every field reads and writes key "".
class KwadJsonTest {
    @Test
    fun primitiveFieldsReadAndWriteThroughTheModelsParser() {
        // One number fills a long, an int and a string field; written back, the key holds the
        // string form.
        val bid = AdBid()
        bid.parseJson(JSONObject("{\"\": 42}"))
        assertEquals(42L, bid.creativeId)
        assertEquals(42, bid.bidEcpm)
        assertEquals("42", bid.winNoticeUrl)
        assertEquals("42", bid.toJson().get(""))
    }

    @Test
    fun theNullStringReadsAsEmptyAndEmptyFieldsAreNotWritten() {
        // A JSON null reads as an empty string, and an empty field is left out when writing, which
        // gives an empty object.
        val action = ActionInfo()
        action.parseJson(JSONObject("{\"\": null}"))
        assertEquals("", action.actionType)
        assertEquals(0, action.toJson().length())
    }

    @Test
    fun aListOfNestedModelsGoesThroughEachModelsParser() {
        // Each array element goes through the nested model's own parser and comes back in the same
        // order.
        val list = AdLiveMessageInfoList()
        list.parseJson(JSONObject("{\"\": [{\"\": \"hi\"}, {\"\": \"yo\"}]}"))
        assertEquals(listOf("hi", "yo"), list.adLiveMessageInfos.map { it.content })
        val back = list.toJson().getJSONArray("")
        assertEquals("yo", back.getJSONObject(1).getString(""))
    }

    @Test
    fun aListOfStringsRoundTrips() {
        // Plain strings keep their order both ways.
        val holder = StringListHolder()
        holder.parseJson(JSONObject("{\"\": [\"a\", \"b\"]}"))
        assertEquals(listOf("a", "b"), holder.values)
        assertEquals("b", holder.toJson().getJSONArray("").getString(1))
    }

    @Test
    fun nullJsonLeavesTheModelAndWritingStartsAFreshObject() {
        // A null input leaves the defaults in place; writing those defaults into a null target
        // yields a new object with no entries.
        val bid = AdBid()
        bid.parseJson(null)
        assertNull(bid.winNoticeUrl)
        assertTrue(AdBidJsonParser().toJson(bid, null).length() == 0)
    }
}
