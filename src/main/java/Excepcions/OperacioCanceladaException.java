/*
 * Application exception marking a cancelled operation; it keeps the inherited default message.
 */
package Excepcions;

public class OperacioCanceladaException extends AplicationException 
{
}
