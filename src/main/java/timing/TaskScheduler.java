package timing;

import slots.Slots;

/**
 * The clock's state: first the Date, second the TickListener, third the TextViews, fourth the
 * SimpleDateFormat.
 */
public class TaskScheduler extends Slots {
}
