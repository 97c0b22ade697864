/*
 * Event with no fields; subscribers react to its type alone.
 */
package tai.mengzhu.circle.entity;

public class UpdateEvent {
}
