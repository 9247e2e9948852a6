package ui;

import androidx.lifecycle.ViewModel;

/**
 * View model of the home screen. MainActivity only declares it; it holds no state yet.
 */
public class MainViewModel extends ViewModel {
}
