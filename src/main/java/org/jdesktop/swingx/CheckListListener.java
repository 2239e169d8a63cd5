package org.jdesktop.swingx;

import java.util.EventListener;

/**
 * Słuchacz zmian zaznaczenia w {@link JXCheckList}.
 */
public interface CheckListListener extends EventListener {

	/** first i last: indeksy pierwszego i ostatniego pola, którego stan się zmienił */
	void checkListChanged(JXCheckList list, int first, int last);
}
