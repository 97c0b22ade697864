package tai.mengzhu.circle.entity;

/** Posted when LocationHolder has a new position. */
public class UpdateEvent {
}
