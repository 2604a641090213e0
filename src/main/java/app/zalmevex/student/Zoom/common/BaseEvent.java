package app.zalmevex.student.Zoom.common;

/**
 * Base definition for all callback events
 */
public interface BaseEvent {
}
