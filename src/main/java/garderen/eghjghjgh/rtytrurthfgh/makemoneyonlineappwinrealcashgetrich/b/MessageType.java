/*
 * Three kinds of message: success, informational and error, in that order.
 */
package garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.b;

public enum MessageType {
    SUCCESS, INFO, ERROR
}
