package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The NIP-47 codecs' rules the wallet connection rests on (the paying itself: WalletLightningTest): an error wins over
 * a result, a JSON null is no error, an error to pay_invoice is PayInvoiceError with its code, an unknown reply with a
 * preimage is a payment; a request writes its method and only the params it has.
 */
class Nip47CodecTest {
    @Suppress("UNCHECKED_CAST")
    private fun reply(json: String) = Json.decodeFromString(Nip47ResponseCodec.INSTANCE as KSerializer<Any?>, json)

    @Test
    fun repliesDecodeByTheirErrorAndResultType() {
        val refused = reply("""{"result_type":"pay_invoice","error":{"code":"INSUFFICIENT_BALANCE","message":"low"},"result":{"preimage":"aa"}}""")
        assertTrue(refused is PayInvoiceError)
        assertEquals(Nip47ErrorCode.INSUFFICIENT_BALANCE, (refused as PayInvoiceError).payload!!.state)
        assertEquals("INSUFFICIENT_BALANCE: low", NwcClient.errorOf(refused))

        val other = reply("""{"result_type":"get_balance","error":{"code":"NOT_A_CODE","message":"odd"}}""")
        assertTrue(other is KeyedStringError)
        assertNull((other as KeyedStringError).keyType!!.state)

        val paid = reply("""{"result_type":"pay_invoice","error":null,"result":{"preimage":"bb","fees_paid":3}}""")
        assertEquals("bb", (paid as PayInvoiceResult).payload!!.key)
        assertEquals(3L, paid.payload!!.count)
        assertNull(NwcClient.errorOf(paid))

        val unknown = reply("""{"result_type":"pay_offer","result":{"preimage":"cc"}}""")
        assertEquals("cc", (unknown as PayInvoiceResult).payload!!.key)
        val generic = reply("""{"result_type":"pay_offer","result":{"state":"pending"}}""")
        assertEquals("pay_offer", (generic as GenericResponse).resultType)
    }

    @Test
    fun aRequestWritesItsMethodAndItsParams() {
        @Suppress("UNCHECKED_CAST")
        val codec = NwcRequestCodec.INSTANCE as KSerializer<Any?>
        val pay = PayInvoiceRequest("pay_invoice").apply { params = InvoiceParams().apply { text = "lnbc1" } }
        assertEquals("""{"method":"pay_invoice","params":{"invoice":"lnbc1"}}""", Json.encodeToString(codec, pay))
        assertEquals("""{"method":"get_info"}""", Json.encodeToString(codec, GetInfoRequest("get_info")))
        val read = Json.decodeFromString(codec, """{"method":"pay_invoice","params":{"invoice":"lnbc2","amount":21000}}""")
        assertEquals("lnbc2", (read as PayInvoiceRequest).params!!.text)
        assertEquals(21000L, read.params!!.amount)
    }
}
