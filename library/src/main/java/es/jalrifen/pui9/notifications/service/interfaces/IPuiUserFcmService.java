/*
 * Service contract for user FCM token records. It reuses the generic IService, typed with their
 * key, DTO and DAO plus a null view, and adds transactional register and unregister operations.
 */
package es.jalrifen.pui9.notifications.service.interfaces;

import es.jalrifen.pui9.exceptions.PuiException;
import es.jalrifen.pui9.exceptions.PuiServiceException;
import es.jalrifen.pui9.model.dao.interfaces.INullViewDao;
import es.jalrifen.pui9.model.dto.interfaces.INullView;
import es.jalrifen.pui9.notifications.model.dao.interfaces.IPuiUserFcmDao;
import es.jalrifen.pui9.notifications.model.dto.interfaces.IPuiUserFcm;
import es.jalrifen.pui9.notifications.model.dto.interfaces.IPuiUserFcmPk;
import es.jalrifen.pui9.service.interfaces.IService;

import org.springframework.transaction.annotation.Transactional;

public interface IPuiUserFcmService
	extends IService<IPuiUserFcmPk, IPuiUserFcm, INullView, IPuiUserFcmDao, INullViewDao>
{

	/**
	 * rollbackFor extends Spring's default rollback, which covers only unchecked exceptions, to
	 * any PuiException thrown here.
	 */
	@Transactional(rollbackFor = PuiException.class)
	public void registerUserFcmToken(IPuiUserFcm userFcm) throws PuiServiceException;

	/**
	 * Removal takes only the key and follows the same rollback rule as registration.
	 */
	@Transactional(rollbackFor = PuiException.class)
	public void unregisterUserFcmToken(IPuiUserFcmPk userFcmPk) throws PuiServiceException;

}
