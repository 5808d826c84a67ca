/*
 * One order row as a serializable bean, with a public no-argument constructor and a getter and
 * setter per field, so a row can be made empty and then filled field by field.
 */
package nordevel.samples.OrderInfo.CustomerOrder;

/**
 * One of the customer's orders, as returned by GetOrderDetails
 */
public class OrderDetailsRow implements java.io.Serializable {
    /**
     * This field is boxed, so a row whose orderNum was never set holds null rather than 0.
     */
    private java.lang.Integer orderNum;
    private java.util.Date orderDate;
    private java.lang.String salesRep;
    private java.lang.String orderStatus;
    /**
     * BigDecimal keeps the scale it was built with, so a total of "980.00" stays 980.00 instead of
     * becoming 980.0 or 980.
     */
    private java.math.BigDecimal totalDollars;

    public OrderDetailsRow() {
    }

    public java.lang.Integer getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(java.lang.Integer orderNum) {
        this.orderNum = orderNum;
    }

    public java.util.Date getOrderDate() {
        return orderDate;
    }

    public void setOrderDate(java.util.Date orderDate) {
        this.orderDate = orderDate;
    }

    public java.lang.String getSalesRep() {
        return salesRep;
    }

    public void setSalesRep(java.lang.String salesRep) {
        this.salesRep = salesRep;
    }

    public java.lang.String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(java.lang.String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public java.math.BigDecimal getTotalDollars() {
        return totalDollars;
    }

    public void setTotalDollars(java.math.BigDecimal totalDollars) {
        this.totalDollars = totalDollars;
    }
}
