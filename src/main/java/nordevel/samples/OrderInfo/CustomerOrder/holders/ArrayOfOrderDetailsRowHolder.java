/*
 * A JAX-RPC holder whose public value field hands an array of OrderDetailsRow back to the caller
 * through an OUT parameter.
 */
package nordevel.samples.OrderInfo.CustomerOrder.holders;

public final class ArrayOfOrderDetailsRowHolder implements javax.xml.rpc.holders.Holder {
    public nordevel.samples.OrderInfo.CustomerOrder.OrderDetailsRow[] value;

    public ArrayOfOrderDetailsRowHolder(nordevel.samples.OrderInfo.CustomerOrder.OrderDetailsRow[] value) {
        this.value = value;
    }
}
